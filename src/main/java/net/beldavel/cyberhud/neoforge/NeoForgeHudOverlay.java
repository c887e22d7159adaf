/*
 * Draws the custom HUD immediately after the vanilla hotbar layer, wrapping the event's
 * GuiGraphics and the client font in a draw context.
 */
package net.beldavel.cyberhud.neoforge;

import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.beldavel.cyberhud.mc.v121x.GuiGraphicsHudDrawContext;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;

@OnlyIn(Dist.CLIENT)
public final class NeoForgeHudOverlay {
    @SubscribeEvent
    public void onRenderOverlayPost(RenderGuiLayerEvent.Post event) {
        // The Post event fires for every GUI layer, so matching the hotbar path makes the HUD draw
        // once per pass rather than once per layer.
        if (!"hotbar".equals(event.getName().getPath())) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        // Checked before the draw context is allocated, and render repeats the same check itself.
        if (!CyberHudFrameRenderer.shouldRender(minecraft)) {
            return;
        }

        CyberHudFrameRenderer.render(minecraft, new GuiGraphicsHudDrawContext(event.getGuiGraphics(), minecraft.font));
    }
}
