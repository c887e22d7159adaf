/*
 * Draws the custom HUD each frame by listening for the post-render event of vanilla GUI overlays
 * and passing that event's GuiGraphics and the client font to the shared frame renderer through a
 * drawing adapter.
 */
package net.beldavel.cyberhud.forge;

import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.beldavel.cyberhud.mc.v121x.GuiGraphicsHudDrawContext;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public final class ForgeHudOverlay {
    @SubscribeEvent
    public void onRenderOverlayPost(RenderGuiOverlayEvent.Post event) {
        // Draw once per frame, right after the hotbar overlay
        if (!"hotbar".equals(event.getOverlay().id().m_135815_())) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        // ForgeVanillaSuppressor uses the same check, so vanilla bars are hidden in step with this
        // HUD being drawn.
        if (!CyberHudFrameRenderer.shouldRender(mc)) {
            return;
        }

        CyberHudFrameRenderer.render(mc, new GuiGraphicsHudDrawContext(event.getGuiGraphics(), mc.f_91062_));
    }
}
