/*
 * Fixed styling for each bar kind: the fill colour, the two-letter tag drawn in the label box, and
 * whether BarRenderer paints the trail band after a drop, which only HEALTH and HORSE_HEALTH
 * enable.
 */
package net.beldavel.cyberhud.core;

public enum HudBarStyle {
    HEALTH(ThemeConfig.COLOR_HEALTH, "HP", true),
    ABSORPTION(ThemeConfig.COLOR_ABSORPTION, "AB", false),
    ARMOR(ThemeConfig.COLOR_ARMOR, "AR", false),
    FOOD(ThemeConfig.COLOR_FOOD, "FD", false),
    AIR(ThemeConfig.COLOR_AIR, "OX", false),
    XP(ThemeConfig.COLOR_XP, "XP", false),
    HORSE_HEALTH(ThemeConfig.COLOR_HORSE, "HH", true),
    HORSE_JUMP(ThemeConfig.COLOR_HORSE_JUMP, "JP", false);

    public final int fillColor;
    public final String tag;
    public final boolean showTrail;

    HudBarStyle(int fillColor, String tag, boolean showTrail) {
        this.fillColor = fillColor;
        this.tag = tag;
        this.showTrail = showTrail;
    }
}
