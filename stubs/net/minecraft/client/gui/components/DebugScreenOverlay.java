package net.minecraft.client.gui.components;

/**
 * Stand-in for Minecraft's F3 debug screen: only whether it is open.
 */
public class DebugScreenOverlay {
    private boolean renderDebug;

    public boolean showDebugScreen() {
        return renderDebug;
    }

    public void toggleOverlay() {
        renderDebug = !renderDebug;
    }
}
