/*
 * Adapts HudDrawContext drawing onto the PoseStack and Font given at construction, so filled
 * rectangles and scaled, centered text go through Minecraft's GUI classes.
 */
package net.beldavel.cyberhud.mc.v1192;

import com.mojang.blaze3d.vertex.PoseStack;

import net.beldavel.cyberhud.core.HudDrawContext;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;

public final class PoseStackHudDrawContext implements HudDrawContext {
    private final PoseStack poseStack;
    private final Font font;

    public PoseStackHudDrawContext(final PoseStack poseStack, final Font font) {
        this.poseStack = poseStack;
        this.font = font;
    }

    @Override
    public void fill(final int x1, final int y1, final int x2, final int y2, final int color) {
        GuiComponent.m_93172_(this.poseStack, x1, y1, x2, y2, color);
    }

    @Override
    public void drawCenteredText(final String text, final int centerX, final int centerY, final float scale, final int color) {
        this.poseStack.m_85836_();
        // x and y are scaled by the same factor while z stays at 1.
        this.poseStack.m_85841_(scale, scale, 1f);

        // Positions are divided by the scale so the text stays centered on the unscaled point
        final float drawX = centerX / scale - this.font.m_92895_(text) / 2f;
        // A fixed 4 units is subtracted in scaled space; for example, centerY 20 at scale 2 gives
        // drawY 6.
        final float drawY = centerY / scale - 4f;

        this.font.m_92883_(this.poseStack, text, drawX, drawY, color);
        this.poseStack.m_85849_();
    }
}
