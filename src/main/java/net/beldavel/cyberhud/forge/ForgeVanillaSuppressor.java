/*
 * Hides the vanilla status bars that the custom HUD replaces, by cancelling their pre-render
 * events while the HUD is active.
 */
package net.beldavel.cyberhud.forge;

import java.util.Set;

import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public final class ForgeVanillaSuppressor {
    /**
     * Matched against the string read from each overlay's id; "hotbar" is not listed, so it still
     * draws and ForgeHudOverlay can draw right after it.
     */
    private static final Set<String> SUPPRESSED_PATHS = Set.of(
            "player_health",
            "food_level",
            "air_level",
            "armor_level",
            "experience_bar",
            "experience_level",
            "jump_bar",
            "mount_health");

    @SubscribeEvent
    public void onRenderOverlayPre(RenderGuiOverlayEvent.Pre event) {
        // When the HUD is not drawn, nothing is cancelled, so the vanilla health, food and other
        // bars render as usual.
        if (!CyberHudFrameRenderer.shouldRender(Minecraft.m_91087_())) {
            return;
        }

        if (SUPPRESSED_PATHS.contains(event.getOverlay().id().m_135815_())) {
            event.setCanceled(true);
        }
    }
}
