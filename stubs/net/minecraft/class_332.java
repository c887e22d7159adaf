package net.minecraft;

import java.awt.Graphics2D;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Stand-in for Minecraft's GUI renderer under Fabric's name.
 */
public class class_332 extends GuiGraphics {
    public class_332(Graphics2D screen) {
        super(screen);
    }
}
