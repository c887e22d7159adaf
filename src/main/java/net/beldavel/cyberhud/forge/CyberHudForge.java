/*
 * Mod entry point that hooks the custom HUD into Forge's event bus when the game runs as a client.
 */
package net.beldavel.cyberhud.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(CyberHudForge.MOD_ID)
public final class CyberHudForge {
    public static final String MOD_ID = "cyberhud";

    public CyberHudForge() {
        // Both handler classes are marked client-only, so a dedicated server skips registering
        // them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new ForgeHudOverlay());
            MinecraftForge.EVENT_BUS.register(new ForgeVanillaSuppressor());
        }
    }
}
