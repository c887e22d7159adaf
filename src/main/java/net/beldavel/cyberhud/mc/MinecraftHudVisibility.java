/*
 * Decides whether the custom HUD is drawn. It refuses when there is no player, when the GUI is
 * hidden, while the debug screen is showing, or in spectator mode.
 */
package net.beldavel.cyberhud.mc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public final class MinecraftHudVisibility {
    private MinecraftHudVisibility() {
    }

    public static boolean shouldRender(Minecraft minecraft, LocalPlayer player) {
        // The null check must come first because the spectator test below dereferences the player.
        if (player == null) {
            return false;
        }
        if (minecraft.options.hideGui) {
            return false;
        }
        if (isDebugVisible(minecraft)) {
            return false;
        }
        return !player.isSpectator();
    }

    /**
     * Reads the debug flag reflectively, first from a public renderDebug field on the options,
     * then from getDebugOverlay().showDebugScreen(). If neither exists it returns false, which
     * leaves the HUD visible.
     */
    private static boolean isDebugVisible(Minecraft minecraft) {
        try {
            return (Boolean) minecraft.options.getClass().getField("renderDebug").get(minecraft.options);
        } catch (ReflectiveOperationException ex) {
            // Fall back to the debug overlay API when the field is absent.
        }

        try {
            Object debugOverlay = minecraft.getClass().getMethod("getDebugOverlay").invoke(minecraft);
            return (Boolean) debugOverlay.getClass().getMethod("showDebugScreen").invoke(debugOverlay);
        } catch (ReflectiveOperationException ex) {
            return false;
        }
    }
}
