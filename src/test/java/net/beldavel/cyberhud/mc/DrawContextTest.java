/*
 * Runs one check against both HUD draw context adapters, one over GuiGraphics and one over
 * PoseStack, painting into a transparent 60 by 30 image. Fills must cover x1 to x2 - 1 and y1 to
 * y2 - 1 with alpha blending. Scaled text must centre on its point and leave the shared painter's
 * transform as it found it.
 */
package net.beldavel.cyberhud.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import net.beldavel.cyberhud.core.HudDrawContext;
import net.beldavel.cyberhud.mc.v1192.PoseStackHudDrawContext;
import net.beldavel.cyberhud.mc.v121x.GuiGraphicsHudDrawContext;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import org.junit.jupiter.api.Test;

class DrawContextTest {
    private final BufferedImage screen = new BufferedImage(60, 30, BufferedImage.TYPE_INT_ARGB);
    private final Graphics2D painter = screen.createGraphics();

    @Test
    void guiGraphicsContextFillsAndCentresScaledText() {
        assertDraws(new GuiGraphicsHudDrawContext(new GuiGraphics(painter), new Font()));
    }

    @Test
    void poseStackContextFillsAndCentresScaledText() {
        assertDraws(new PoseStackHudDrawContext(new PoseStack(painter), new Font()));
    }

    private void assertDraws(HudDrawContext context) {
        context.fill(2, 2, 10, 6, 0xFFFF0000);
        // This fill covers x 6 to 9 over the red. The 0x10000 tolerance on the whole ARGB int
        // allows about one step of the red channel.
        context.fill(6, 2, 10, 6, 0x80000000);
        assertEquals(0xFFFF0000, screen.getRGB(3, 3));
        // Half-transparent black over red.
        assertEquals(0xFF7F0000, screen.getRGB(7, 3), 0x10000);
        // The right and bottom edges are exclusive, so x 10 and y 6 stay untouched.
        assertEquals(0, screen.getRGB(10, 3));
        assertEquals(0, screen.getRGB(3, 6));

        context.drawCenteredText("888", 40, 15, 0.5F, 0xFFFFFFFF);
        int minX = 60;
        int maxX = 0;
        int minY = 30;
        int maxY = 0;
        for (int y = 0; y < 30; y++) {
            // Starts right of the fills, which end at x 10, so only text pixels set the bounds.
            for (int x = 12; x < 60; x++) {
                if (screen.getRGB(x, y) == 0xFFFFFFFF) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        // The centre of the text's bounding box must lie within 1.5 px of (40, 15).
        assertTrue(Math.abs((minX + maxX) / 2.0 - 40) <= 1.5 && Math.abs((minY + maxY) / 2.0 - 15) <= 1.5,
            "text spans x " + minX + "-" + maxX + ", y " + minY + "-" + maxY);
        // At half scale, three glyphs of a 9 px font stay within about 10 by 5 px.
        assertTrue(maxX - minX <= 10 && maxY - minY <= 5, "text spans x " + minX + "-" + maxX + ", y " + minY + "-" + maxY);
        // The scale is popped again, so later fills land unscaled.
        assertTrue(painter.getTransform().isIdentity());
    }
}
