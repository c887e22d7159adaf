package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.font.FontRenderContext;

/**
 * Stand-in for Minecraft's text renderer, under Forge's names: measures and draws with a java.awt
 * font whose line is about 9 GUI pixels high, y being the top of the line.
 */
public class Font {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
    private final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);

    public int m_92895_(String text) {
        return (int) Math.ceil(awtFont.getStringBounds(text, CONTEXT).getWidth());
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        poseStack.graphics().setFont(awtFont);
        poseStack.graphics().setColor(new Color(color, true));
        poseStack.graphics().drawString(text, x, y + awtFont.getLineMetrics(text, CONTEXT).getAscent());
        return (int) x + m_92895_(text);
    }
}
