/*
 * Cancels the vanilla GUI layers the custom HUD replaces, but only while the custom HUD would
 * render. Whenever it is hidden, such as in spectator mode or on the debug screen, the vanilla
 * bars draw as usual.
 */
package net.beldavel.cyberhud.neoforge;

import java.util.Set;

import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;

@OnlyIn(Dist.CLIENT)
public final class NeoForgeVanillaSuppressor {
    /**
     * Layers are matched on path alone, ignoring namespace, so any layer whose path equals one of
     * these names is cancelled.
     */
    private static final Set<String> SUPPRESSED_LAYER_PATHS = Set.of(
            "player_health",
            "food_level",
            "air_level",
            "armor_level",
            "experience_bar",
            "experience_level",
            "jump_meter",
            "vehicle_health"
    );

    @SubscribeEvent
    public void onRenderOverlayPre(RenderGuiLayerEvent.Pre event) {
        // The visibility test runs first, so nothing is cancelled when the replacement HUD will
        // not be drawn.
        if (!CyberHudFrameRenderer.shouldRender(Minecraft.getInstance())) {
            return;
        }

        if (SUPPRESSED_LAYER_PATHS.contains(event.getName().getPath())) {
            event.setCanceled(true);
        }
    }
}
