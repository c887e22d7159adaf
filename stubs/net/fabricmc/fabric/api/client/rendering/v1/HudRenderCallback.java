package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

/**
 * Stand-in for Fabric API's HUD callback, invoked once per HUD pass after the vanilla HUD.
 */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(callbacks -> (graphics, tickDelta) -> {
        for (HudRenderCallback callback : callbacks) {
            callback.onHudRender(graphics, tickDelta);
        }
    });

    void onHudRender(class_332 graphics, float tickDelta);
}
