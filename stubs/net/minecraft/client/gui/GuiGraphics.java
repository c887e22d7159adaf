package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Graphics2D;

/**
 * Stand-in for Minecraft's GUI renderer, under Forge's names: paints into the screen image that
 * the given Graphics2D draws on.
 */
public class GuiGraphics {
    private final PoseStack pose;

    public GuiGraphics(Graphics2D screen) {
        this.pose = new PoseStack(screen);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        GuiComponent.m_93172_(pose, x1, y1, x2, y2, color);
    }

    public PoseStack m_280168_() {
        return pose;
    }

    /** The drop shadow is not drawn by this stand-in. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        return font.m_92883_(pose, text, x, y, color);
    }
}
