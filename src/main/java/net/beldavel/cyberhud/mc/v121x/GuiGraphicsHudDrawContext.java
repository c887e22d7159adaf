/*
 * Adapts the core HudDrawContext to a GuiGraphics and Font pair, forwarding rectangle fills and
 * scaled, centered text to graphics calls and holding no fields beyond those two references.
 */
package net.beldavel.cyberhud.mc.v121x;

import net.beldavel.cyberhud.core.HudDrawContext;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public final class GuiGraphicsHudDrawContext implements HudDrawContext {
    private final GuiGraphics graphics;
    private final Font font;

    public GuiGraphicsHudDrawContext(GuiGraphics graphics, Font font) {
        this.graphics = graphics;
        this.font = font;
    }

    @Override
    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.m_280509_(x1, y1, x2, y2, color);
    }

    @Override
    public void drawCenteredText(String text, int centerX, int centerY, float scale, int color) {
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        // Coordinates are converted into the scaled space; 4 is about half the line height
        int drawX = Math.round(centerX / scale) - font.m_92895_(text) / 2;
        // With centerY 40 and scale 2, drawY is 20 - 4 = 16.
        int drawY = Math.round(centerY / scale) - 4;
        graphics.m_280056_(font, text, drawX, drawY, color, false);
        graphics.m_280168_().m_85849_();
    }
}
