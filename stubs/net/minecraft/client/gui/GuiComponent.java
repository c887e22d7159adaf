package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;

/**
 * Stand-in for Minecraft 1.19's GUI helper, under Forge's names: fills a rectangle through a
 * PoseStack, blending the ARGB colour over what is there.
 */
public class GuiComponent {
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        poseStack.graphics().setColor(new Color(color, true));
        poseStack.graphics().fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
}
