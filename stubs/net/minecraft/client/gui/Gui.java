package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's in-game HUD, holding the kinds of contextual bar that take the place
 * above the hotbar.
 */
public class Gui {
    public enum ContextualInfo {
        EMPTY,
        EXPERIENCE,
        LOCATOR,
        JUMPABLE_VEHICLE
    }
}
