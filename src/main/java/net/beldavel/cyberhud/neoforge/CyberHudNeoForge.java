/*
 * Mod entry point that registers the HUD overlay and the vanilla-bar suppressor on the NeoForge
 * event bus, but only when running on the client distribution.
 */
package net.beldavel.cyberhud.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

@Mod(CyberHudNeoForge.MOD_ID)
public final class CyberHudNeoForge {
    public static final String MOD_ID = "cyberhud";

    public CyberHudNeoForge() {
        if (isClientDist()) {
            NeoForge.EVENT_BUS.register(new NeoForgeHudOverlay());
            NeoForge.EVENT_BUS.register(new NeoForgeVanillaSuppressor());
        }
    }

    /**
     * Tries three lookups in turn, each compared to Dist.CLIENT: a static field named dist, a
     * static dist() method, and a static getDist() method. If all three fail it assumes client, so
     * the listeners still register.
     */
    private static boolean isClientDist() {
        try {
            return FMLEnvironment.class.getField("dist").get(null) == Dist.CLIENT;
        } catch (ReflectiveOperationException ignored) {
            // Fall back to the accessor methods.
        }

        try {
            return FMLEnvironment.class.getMethod("dist").invoke(null) == Dist.CLIENT;
        } catch (ReflectiveOperationException ignored) {
            // Fall back to the getDist() accessor.
        }

        try {
            return FMLEnvironment.class.getMethod("getDist").invoke(null) == Dist.CLIENT;
        } catch (ReflectiveOperationException ignored) {
            return true;
        }
    }
}
