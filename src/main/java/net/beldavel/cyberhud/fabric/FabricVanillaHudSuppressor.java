package net.beldavel.cyberhud.fabric;

import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.minecraft.class_310;

/**
 * Shared helper to decide when vanilla HUD elements should be hidden on Fabric builds.
 */
public final class FabricVanillaHudSuppressor {

    private FabricVanillaHudSuppressor() {
    }

    /**
     * Uses the same test as the frame renderer, so vanilla parts are hidden exactly when the
     * custom frame draws.
     */
    public static boolean shouldSuppress() {
        return CyberHudFrameRenderer.shouldRender(class_310.method_1551());
    }
}
