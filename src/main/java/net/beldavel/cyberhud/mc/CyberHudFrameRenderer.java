/*
 * Bridges the Minecraft client to the platform-neutral HUD renderer. It checks visibility, takes a
 * snapshot of the local player's stats, and builds a frame context from the GUI-scaled window size
 * and wall-clock milliseconds. It then hands all three to a single shared HudRenderer.
 */
package net.beldavel.cyberhud.mc;

import net.beldavel.cyberhud.core.HudDrawContext;
import net.beldavel.cyberhud.core.HudFrameContext;
import net.beldavel.cyberhud.core.HudRenderer;
import net.beldavel.cyberhud.core.HudSnapshot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public final class CyberHudFrameRenderer {
    /**
     * One renderer instance is created once and reused for every frame drawn through this class.
     */
    private static final HudRenderer RENDERER = new HudRenderer();

    private CyberHudFrameRenderer() {
    }

    public static boolean shouldRender(Minecraft minecraft) {
        return MinecraftHudVisibility.shouldRender(minecraft, minecraft.player);
    }

    public static void render(Minecraft minecraft, HudDrawContext drawContext) {
        LocalPlayer player = minecraft.player;
        // Visibility is checked again here, so a direct call that skipped shouldRender still never
        // reaches collect with a null player.
        if (!MinecraftHudVisibility.shouldRender(minecraft, player)) {
            return;
        }
        HudSnapshot snapshot = MinecraftHudDataCollector.collect(player);
        HudFrameContext frameContext = new HudFrameContext(
                minecraft.getWindow().getGuiScaledWidth(),
                minecraft.getWindow().getGuiScaledHeight(),
                System.currentTimeMillis()
        );

        RENDERER.render(drawContext, frameContext, snapshot);
    }
}
