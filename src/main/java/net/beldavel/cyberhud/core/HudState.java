/*
 * Holds one bar's current, trail and max; update snaps the trail to the old current on a drop, so
 * 20 → 14 sets trail 20.
 */
package net.beldavel.cyberhud.core;

public final class HudState {
    public float current;
    public float trail;
    public float max;

    public void update(float newCurrent, float newMax) {
        newMax = Math.max(newMax, 1.0F);
        if (newCurrent < current) {
            trail = current;
        }
        current = Math.min(newCurrent, newMax);
        max = newMax;
        trail = Math.min(trail, newMax);
    }
}
