/*
 * Colour constants, passed unchanged as the color argument of HudDrawContext.fill and
 * drawCenteredText. The first group paints the frame, panel and strip effects in BarRenderer, the
 * second gives each HudBarStyle its fill colour, and the last covers the trail band and the three
 * text colours.
 */
package net.beldavel.cyberhud.core;

public final class ThemeConfig {
    public static final int COLOR_FRAME_OUTER = 0xFF17191B;
    public static final int COLOR_FRAME_INNER = 0xFF565C60;
    public static final int COLOR_PANEL_BG = 0xFF202326;
    public static final int COLOR_FILL_BG = 0xFF2A2D31;
    public static final int COLOR_GLOW = 0x22FFFFFF;
    public static final int COLOR_BEVEL = 0xFF393E43;
    public static final int COLOR_EMPTY_SLOT = 0xFF15171A;
    public static final int COLOR_SCANLINE = 0x22000000;
    public static final int COLOR_TECH_MARK = 0xFF6B7277;
    public static final int COLOR_SHINE = 0x30FFFFFF;

    /**
     * Each of these is used only as the fill colour of one HudBarStyle constant.
     */
    public static final int COLOR_HEALTH = 0xFFC24848;
    public static final int COLOR_FOOD = 0xFFC17C3F;
    public static final int COLOR_AIR = 0xFF4D84BF;
    public static final int COLOR_ARMOR = 0xFFB18A62;
    public static final int COLOR_XP = 0xFF66B35E;
    public static final int COLOR_ABSORPTION = 0xFFCEAE59;
    public static final int COLOR_HORSE = 0xFF9E6C46;
    public static final int COLOR_HORSE_JUMP = 0xFFBE8740;

    public static final int COLOR_TRAIL = 0xAA8A8A8A;
    public static final int COLOR_TEXT = 0xFFFFFFFF;
    public static final int COLOR_TEXT_SHADOW = 0xFF101114;
    public static final int COLOR_TAG_TEXT = 0xFFD3D7DA;

    private ThemeConfig() {
    }
}
