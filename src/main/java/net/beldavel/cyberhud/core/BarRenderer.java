/*
 * Draws one bevelled bar: a frame split into a left label box and right value box, a strip between
 * them filled to current/max with a trail up to trail/max, a moving shine, scan lines, marks just
 * outside the frame, and the tag and value text. The public render derives all geometry from
 * HudLayout and the state, then calls the private helpers in a fixed order so later fills paint
 * over earlier ones.
 */
package net.beldavel.cyberhud.core;

public final class BarRenderer {
    private BarRenderer() {
    }

    public static void render(
        HudDrawContext drawContext,
        HudFrameContext frameContext,
        int x,
        int y,
        int width,
        int height,
        HudState state,
        HudBarStyle style,
        String valueText
    ) {
        // A bar with no positive max draws nothing, which also keeps the divisions below off zero.
        if (state.max <= 0F) {
            return;
        }

        int labelBoxWidth = HudLayout.labelBoxWidth(width);
        int valueBoxWidth = HudLayout.valueBoxWidth(width);

        float pct = Math.min(state.current / state.max, 1.0F);
        float trailPct = Math.min(state.trail / state.max, 1.0F);
        // An 8-pixel bar gets a bevel of min(2, 8 / 4) = 2; a 6-pixel XP bar gets min(2, 1) = 1.
        int bevel = Math.min(HudLayout.BEVEL_SIZE, Math.max(1, height / 4));

        // For a side bar (width 89) the strip starts at x + 12 and is 89 − 11 − 16 = 62 wide; for
        // the XP bar (width 182) it starts at x + 16 and is 145 wide.
        int fillX = HudLayout.fillStartX(x, width);
        int fillY = y + HudLayout.INNER_PADDING;
        int fillWidth = HudLayout.fillWidth(width);
        int fillHeight = height - HudLayout.INNER_PADDING * 2;

        int fillW = Math.round(pct * fillWidth);
        int trailW = Math.round(trailPct * fillWidth);
        // From 99.9% up the drawn width becomes fillWidth + 1 (63 on a side bar) rather than the
        // rounded one; fillW itself still drives the shine.
        int drawFillW = pct >= 0.999F ? fillWidth + 1 : fillW;
        int drawTrailW = trailPct >= 0.999F ? fillWidth + 1 : trailW;

        // The shine steps once per 80 ms and wraps at fillW + 6, so with fillW = 30 it cycles
        // every 36 × 80 = 2880 ms; offsets of fillW + 3 or more fall past the fill and draw
        // nothing.
        int shineOffset = fillW > 0
            ? (int) ((frameContext.frameTimeMillis() / 80L) % Math.max(fillW + 6, 1))
            : 0;

        // The value text goes last so no fill covers it.
        drawFrame(drawContext, x, y, width, height, bevel, labelBoxWidth, valueBoxWidth);
        drawFillArea(drawContext, fillX, fillY, fillWidth, fillHeight, style, drawFillW, drawTrailW, shineOffset);
        drawTag(drawContext, x, y, height, labelBoxWidth, style.tag);
        drawTechMarks(drawContext, x, y, width, height, labelBoxWidth, valueBoxWidth);
        drawValue(drawContext, x, y, width, height, valueBoxWidth, valueText);
    }

    public static void render(
        HudDrawContext drawContext,
        HudFrameContext frameContext,
        int x,
        int y,
        int width,
        int height,
        HudState state,
        HudBarStyle style
    ) {
        render(
            drawContext,
            frameContext,
            x,
            y,
            width,
            height,
            state,
            style,
            String.valueOf((int) state.current)
        );
    }

    /**
     * Edges are inset by the bevel at each end and joined by one-pixel corner steps, with top and
     * left in the inner colour and bottom and right in the outer one; the interior and the two box
     * dividers are filled afterwards.
     */
    private static void drawFrame(
        HudDrawContext drawContext,
        int x,
        int y,
        int width,
        int height,
        int bevel,
        int labelBoxWidth,
        int valueBoxWidth
    ) {
        drawContext.fill(x + bevel, y, x + width - bevel, y + 1, ThemeConfig.COLOR_FRAME_INNER);
        drawContext.fill(x + bevel, y + height - 1, x + width - bevel, y + height, ThemeConfig.COLOR_FRAME_OUTER);
        drawContext.fill(x, y + bevel, x + 1, y + height - bevel, ThemeConfig.COLOR_FRAME_INNER);
        drawContext.fill(x + width - 1, y + bevel, x + width, y + height - bevel, ThemeConfig.COLOR_FRAME_OUTER);

        drawContext.fill(x + 1, y + bevel - 1, x + bevel, y + bevel, ThemeConfig.COLOR_FRAME_INNER);
        drawContext.fill(x + 1, y + height - bevel, x + bevel, y + height - bevel + 1, ThemeConfig.COLOR_FRAME_OUTER);
        drawContext.fill(x + width - bevel, y + bevel - 1, x + width - 1, y + bevel, ThemeConfig.COLOR_FRAME_INNER);
        drawContext.fill(
            x + width - bevel,
            y + height - bevel,
            x + width - 1,
            y + height - bevel + 1,
            ThemeConfig.COLOR_FRAME_OUTER
        );

        drawContext.fill(x + bevel, y + 1, x + width - bevel, y + height - 1, ThemeConfig.COLOR_PANEL_BG);
        drawContext.fill(x + bevel, y + 1, x + width - bevel, y + 2, ThemeConfig.COLOR_BEVEL);
        drawContext.fill(x + bevel, y + height - 2, x + width - bevel, y + height - 1, ThemeConfig.COLOR_FRAME_OUTER);

        int labelDivider = x + labelBoxWidth;
        int valueDivider = x + width - valueBoxWidth;
        drawContext.fill(labelDivider, y + 2, labelDivider + 1, y + height - 2, ThemeConfig.COLOR_FRAME_OUTER);
        drawContext.fill(valueDivider - 1, y + 2, valueDivider, y + height - 2, ThemeConfig.COLOR_FRAME_OUTER);
    }

    /**
     * The top glow, bottom edge and scan lines are drawn last across the whole strip, so they lie
     * over the fill and trail too.
     */
    private static void drawFillArea(
        HudDrawContext drawContext,
        int fillX,
        int fillY,
        int fillWidth,
        int fillHeight,
        HudBarStyle style,
        int fillW,
        int trailW,
        int shineOffset
    ) {
        drawContext.fill(fillX, fillY, fillX + fillWidth, fillY + fillHeight, ThemeConfig.COLOR_EMPTY_SLOT);
        drawContext.fill(fillX, fillY + 1, fillX + fillWidth, fillY + fillHeight - 1, ThemeConfig.COLOR_FILL_BG);

        // With fillW 20 and trailW 35 this paints a 15-pixel band right of the fill; styles
        // without showTrail never get it.
        if (style.showTrail && trailW > fillW) {
            drawContext.fill(fillX + fillW, fillY + 1, fillX + trailW, fillY + fillHeight - 1, ThemeConfig.COLOR_TRAIL);
        }

        if (fillW > 0) {
            drawContext.fill(fillX, fillY + 1, fillX + fillW, fillY + fillHeight - 1, style.fillColor);
            drawContext.fill(fillX, fillY + 1, fillX + fillW, fillY + 2, ThemeConfig.COLOR_GLOW);
            drawShine(drawContext, fillX, fillY, fillHeight, fillW, shineOffset);
        }

        if (fillWidth > 0) {
            drawContext.fill(fillX, fillY, fillX + fillWidth, fillY + 1, ThemeConfig.COLOR_GLOW);
            drawContext.fill(fillX, fillY + fillHeight - 1, fillX + fillWidth, fillY + fillHeight, ThemeConfig.COLOR_FRAME_OUTER);
            drawScanLines(drawContext, fillX, fillY, fillWidth, fillHeight);
        }
    }

    private static void drawTag(
        HudDrawContext drawContext,
        int x,
        int y,
        int height,
        int labelBoxWidth,
        String tag
    ) {
        // Bars no taller than XP_BAR_HEIGHT get smaller text; the centre sits one pixel above the
        // bar's middle.
        float scale = height <= HudLayout.XP_BAR_HEIGHT ? 0.50F : 0.60F;
        int centerX = x + labelBoxWidth / 2;
        int centerY = y + height / 2 - 1;
        drawContext.drawCenteredText(tag, centerX, centerY, scale, ThemeConfig.COLOR_TAG_TEXT);
    }

    private static void drawTechMarks(
        HudDrawContext drawContext,
        int x,
        int y,
        int width,
        int height,
        int labelBoxWidth,
        int valueBoxWidth
    ) {
        int left = x + labelBoxWidth + 2;
        int right = x + width - valueBoxWidth - 3;
        // Below 8 pixels between the dividers no marks are drawn; the inner pair appears only on
        // bars wider than a side bar.
        if (right - left < 8) {
            return;
        }

        drawContext.fill(left, y - 1, left + 3, y, ThemeConfig.COLOR_TECH_MARK);
        if (width > HudLayout.SIDE_BAR_WIDTH) {
            drawContext.fill(left + 6, y - 1, left + 8, y, ThemeConfig.COLOR_TECH_MARK);
            drawContext.fill(right - 8, y - 1, right - 6, y, ThemeConfig.COLOR_TECH_MARK);
        }
        drawContext.fill(right - 3, y - 1, right, y, ThemeConfig.COLOR_TECH_MARK);
        drawContext.fill(left + 1, y + height, left + 4, y + height + 1, ThemeConfig.COLOR_TECH_MARK);
        drawContext.fill(right - 4, y + height, right - 1, y + height + 1, ThemeConfig.COLOR_TECH_MARK);
    }

    private static void drawScanLines(
        HudDrawContext drawContext,
        int fillX,
        int fillY,
        int fillWidth,
        int fillHeight
    ) {
        // A 2-pixel dash every 4 pixels, the last one clipped to the strip.
        for (int dx = 0; dx < fillWidth; dx += 4) {
            int x0 = fillX + dx;
            drawContext.fill(
                x0,
                fillY + fillHeight - 2,
                Math.min(x0 + 2, fillX + fillWidth),
                fillY + fillHeight - 1,
                ThemeConfig.COLOR_SCANLINE
            );
        }
    }

    private static void drawShine(
        HudDrawContext drawContext,
        int fillX,
        int fillY,
        int fillHeight,
        int fillW,
        int shineOffset
    ) {
        // The 3-pixel shine ends at its offset, so offsets 0 to 3 all start at the left edge;
        // offset 10 paints from fillX + 7 up to fillX + 10.
        int shineX = fillX + Math.max(0, shineOffset - 3);
        int shineEnd = Math.min(fillX + fillW, shineX + 3);
        if (shineEnd > shineX) {
            drawContext.fill(shineX, fillY + 1, shineEnd, fillY + fillHeight - 1, ThemeConfig.COLOR_SHINE);
        }
    }

    private static void drawValue(
        HudDrawContext drawContext,
        int x,
        int y,
        int width,
        int height,
        int valueBoxWidth,
        String valueText
    ) {
        float scale = height <= HudLayout.XP_BAR_HEIGHT ? 0.60F : 0.70F;
        int rightBoxX = x + width - valueBoxWidth;
        int centerX = rightBoxX + valueBoxWidth / 2;
        int centerY = y + height / 2 - 1;

        // Shadow first, one pixel down and right, so the main text covers it.
        drawContext.drawCenteredText(valueText, centerX + 1, centerY + 1, scale, ThemeConfig.COLOR_TEXT_SHADOW);
        drawContext.drawCenteredText(valueText, centerX, centerY, scale, ThemeConfig.COLOR_TEXT);
    }
}
