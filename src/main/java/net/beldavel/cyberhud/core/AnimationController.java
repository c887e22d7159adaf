/*
 * Keeps one HudState per bar kind and animates the trail that follows a drop. Callers push fresh
 * values through updateState, then call tick once per frame; tick measures real elapsed time and
 * eases each trail down toward its current value, and renderers read the results through getState.
 */
package net.beldavel.cyberhud.core;

import java.util.EnumMap;
import java.util.Map;

public final class AnimationController {
    private static final float DRAIN_SPEED = 8.0F;
    private static final float MAX_FRAME_TIME = 0.05F;

    public enum BarType {
        HEALTH,
        FOOD,
        AIR,
        ARMOR,
        XP,
        ABSORPTION,
        HORSE_HEALTH,
        HORSE_JUMP
    }

    private final Map<BarType, HudState> states = new EnumMap<>(BarType.class);
    private long lastTickNanos = System.nanoTime();

    public AnimationController() {
        for (BarType type : BarType.values()) {
            states.put(type, new HudState());
        }
    }

    public void updateState(BarType type, float current, float max) {
        states.get(type).update(current, max);
    }

    public HudState getState(BarType type) {
        return states.get(type);
    }

    public void tick() {
        long now = System.nanoTime();
        // Elapsed time is capped at 0.05 s, so even after a 2 s pause one frame moves the trail at
        // most 8 × 0.05 = 40% of the remaining gap.
        float deltaSeconds = Math.min((now - lastTickNanos) / 1_000_000_000.0F, MAX_FRAME_TIME);
        lastTickNanos = now;

        // The trail eases down towards the current value; it never lags behind when the value rises.
        for (HudState state : states.values()) {
            if (state.trail > state.current) {
                float speed = DRAIN_SPEED * deltaSeconds;
                state.trail += (state.current - state.trail) * Math.min(1.0F, speed);
                if (state.trail < state.current) {
                    state.trail = state.current;
                }
            } else {
                state.trail = state.current;
            }
        }
    }
}
