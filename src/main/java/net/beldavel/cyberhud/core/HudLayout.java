/*
 * Holds the pixel geometry shared by HudRenderer and BarRenderer: bar sizes, box widths, padding
 * and each bar's offset up from the screen bottom. Width alone separates the two bar shapes: up to
 * SIDE_BAR_WIDTH uses the narrow label and value boxes, anything wider the XP ones.
 */
package net.beldavel.cyberhud.core;

public final class HudLayout {
    public static final int SIDE_BAR_WIDTH = 89;
    public static final int BAR_HEIGHT = 8;
    public static final int XP_BAR_WIDTH = 182;
    public static final int XP_BAR_HEIGHT = 6;

    public static final int SIDE_LABEL_BOX_WIDTH = 11;
    public static final int SIDE_VALUE_BOX_WIDTH = 16;
    public static final int XP_LABEL_BOX_WIDTH = 15;
    public static final int XP_VALUE_BOX_WIDTH = 22;

    public static final int INNER_PADDING = 1;
    public static final int BEVEL_SIZE = 2;

    public static final int HEALTH_Y_OFFSET = 40;
    public static final int ABSORPTION_Y_OFFSET = 50;
    public static final int ARMOR_Y_OFFSET = 60;
    public static final int FOOD_Y_OFFSET = 40;
    public static final int AIR_Y_OFFSET = 50;
    public static final int XP_Y_OFFSET = 30;
    public static final int HORSE_HEALTH_Y_OFFSET = 40;
    public static final int HORSE_JUMP_Y_OFFSET = 30;

    private HudLayout() {
    }

    /**
     * Left and XP bars start 91 pixels left of the centre, which centres the 182-wide XP bar; the
     * right bar starts 2 pixels right of it, so a 400-wide screen gives 109, 109 and 202.
     */
    public static int leftBarX(int scaledWidth) {
        return scaledWidth / 2 - 91;
    }

    public static int rightBarX(int scaledWidth) {
        return scaledWidth / 2 + 2;
    }

    public static int xpBarX(int scaledWidth) {
        return scaledWidth / 2 - 91;
    }

    public static int labelBoxWidth(int width) {
        return width <= SIDE_BAR_WIDTH ? SIDE_LABEL_BOX_WIDTH : XP_LABEL_BOX_WIDTH;
    }

    public static int valueBoxWidth(int width) {
        return width <= SIDE_BAR_WIDTH ? SIDE_VALUE_BOX_WIDTH : XP_VALUE_BOX_WIDTH;
    }

    public static int fillStartX(int x, int width) {
        return x + labelBoxWidth(width) + INNER_PADDING;
    }

    public static int fillWidth(int width) {
        return width - labelBoxWidth(width) - valueBoxWidth(width);
    }
}
