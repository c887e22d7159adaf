/*
 * Tests the HUD core against a recording draw context. Every fill is kept as x1, y1, x2, y2 and
 * colour, and every text as its string, so tests can assert which colours were filled, how wide,
 * and which labels appeared. render clears both lists and draws one 320 by 240 frame from a
 * snapshot whose other values are fixed.
 */
package net.beldavel.cyberhud.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class HudRendererTest {
    private final List<int[]> fills = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final HudDrawContext recorder = new HudDrawContext() {
        @Override
        public void fill(int x1, int y1, int x2, int y2, int color) {
            fills.add(new int[] {x1, y1, x2, y2, color});
        }

        @Override
        public void drawCenteredText(String text, int centerX, int centerY, float scale, int color) {
            texts.add(text);
        }
    };

    /**
     * Only health, armor, air, absorption, riding and creative vary; the fixed values include 15
     * and 3, which the on-foot test expects among the labels.
     */
    private void render(float health, int armor, int air, float absorption, boolean onHorse, boolean creative) {
        fills.clear();
        texts.clear();
        new HudRenderer().render(recorder, new HudFrameContext(320, 240, 0L),
            new HudSnapshot(health, 20F, 15, armor, air, 300, 0.5F, 3, absorption, onHorse, 15.5F, 30F, 0.5F, creative));
    }

    /** The widths of the fills in this colour. */
    private List<Integer> widths(int color) {
        List<Integer> widths = new ArrayList<>();
        for (int[] fill : fills) {
            if (fill[4] == color) {
                widths.add(fill[2] - fill[0]);
            }
        }
        return widths;
    }

    @Test
    void onFootDrawsEachBarWithItsTruncatedValue() {
        // 19.5 and 4.9 must show as 19 and 4, so labels truncate. The XP fill is 145 × 0.5 = 72.5,
        // which comes out as 73.
        render(19.5F, 7, 150, 4.9F, false, false);

        for (HudBarStyle style : List.of(HudBarStyle.HEALTH, HudBarStyle.ABSORPTION, HudBarStyle.ARMOR,
                HudBarStyle.FOOD, HudBarStyle.AIR, HudBarStyle.XP)) {
            assertEquals(1, widths(style.fillColor).size(), style.name());
            assertTrue(texts.contains(style.tag), style.name());
        }
        assertTrue(texts.containsAll(List.of("19", "4", "7", "15", "150", "3")), texts.toString());
        // Half of the XP bar's 145 px track, filled by progress.
        assertEquals(List.of(73), widths(ThemeConfig.COLOR_XP));
    }

    @Test
    void conditionalBarsHideAtTheirLimits() {
        // Armor 0, absorption 0 and air at its maximum of 300 are the values at which those bars
        // hide, while health and food still draw.
        render(20F, 0, 300, 0F, false, false);

        assertEquals(List.of(), widths(ThemeConfig.COLOR_ABSORPTION));
        assertEquals(List.of(), widths(ThemeConfig.COLOR_ARMOR));
        assertEquals(List.of(), widths(ThemeConfig.COLOR_AIR));
        assertEquals(1, widths(ThemeConfig.COLOR_HEALTH).size());
        assertEquals(1, widths(ThemeConfig.COLOR_FOOD).size());
    }

    @Test
    void ridingReplacesPlayerBarsWithHorseBars() {
        // Riding replaces all six on-foot bars, XP included, with the horse health and jump bars.
        render(20F, 7, 150, 4F, true, false);

        assertEquals(1, widths(ThemeConfig.COLOR_HORSE).size());
        assertEquals(1, widths(ThemeConfig.COLOR_HORSE_JUMP).size());
        assertTrue(texts.contains("15"), texts.toString());
        for (HudBarStyle style : List.of(HudBarStyle.HEALTH, HudBarStyle.ABSORPTION, HudBarStyle.ARMOR,
                HudBarStyle.FOOD, HudBarStyle.AIR, HudBarStyle.XP)) {
            assertEquals(List.of(), widths(style.fillColor), style.name());
        }
    }

    @Test
    void creativeShowsOnlyTheJumpBarWhileRiding() {
        // In creative, on foot draws nothing at all, while riding draws the jump bar but neither
        // horse nor player health.
        render(20F, 7, 150, 4F, false, true);
        assertEquals(List.of(), fills);
        assertEquals(List.of(), texts);

        render(20F, 7, 150, 4F, true, true);
        assertEquals(1, widths(ThemeConfig.COLOR_HORSE_JUMP).size());
        assertEquals(List.of(), widths(ThemeConfig.COLOR_HORSE));
        assertEquals(List.of(), widths(ThemeConfig.COLOR_HEALTH));
    }

    @Test
    void healthDropLeavesATrailThatEasesDown() throws InterruptedException {
        // Two equal frames settle the trail, so none shows before the drop from 20 to 10. After 30
        // ms of wall time the trail must be narrower, but still wider than 0.
        render(20F, 0, 300, 0F, false, false);
        render(20F, 0, 300, 0F, false, false);
        assertEquals(List.of(), widths(ThemeConfig.COLOR_TRAIL));

        render(10F, 0, 300, 0F, false, false);
        int first = widths(ThemeConfig.COLOR_TRAIL).get(0);
        Thread.sleep(30);
        render(10F, 0, 300, 0F, false, false);
        int next = widths(ThemeConfig.COLOR_TRAIL).get(0);
        assertTrue(next < first && next > 0, first + " then " + next);

        // A rise snaps the trail to the value, so none is drawn.
        render(20F, 0, 300, 0F, false, false);
        assertEquals(List.of(), widths(ThemeConfig.COLOR_TRAIL));
    }

    @Test
    void stateNeverUpdatedDrawsNothing() {
        // A HudState that was never updated must draw nothing, even with the box given as 0, 0,
        // 89, 8.
        BarRenderer.render(recorder, new HudFrameContext(320, 240, 0L), 0, 0, 89, 8, new HudState(), HudBarStyle.HEALTH);

        assertEquals(List.of(), fills);
        assertEquals(List.of(), texts);
    }
}
