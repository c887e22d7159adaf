/*
 * Drawing surface for BarRenderer: corner-to-corner rectangle fills and scaled, centred text.
 */
package net.beldavel.cyberhud.core;

public interface HudDrawContext {
    void fill(int x1, int y1, int x2, int y2, int color);

    void drawCenteredText(String text, int centerX, int centerY, float scale, int color);
}
