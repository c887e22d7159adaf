package net.beldavel.cyberhud.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.beldavel.cyberhud.mc.CyberHudFrameRenderer;
import net.beldavel.cyberhud.mc.v121x.GuiGraphicsHudDrawContext;
import net.minecraft.class_310;

/**
 * Fabric entrypoint for CyberHUD.
 *
 * <p>Draws the HUD frame on top of the game each HUD render pass; vanilla HUD elements are hidden
 * separately (see {@link FabricVanillaHudSuppressor}).
 */
public final class CyberHudFabric implements ClientModInitializer {

    public static final String MOD_ID = "cyberhud";

    @Override
    public void onInitializeClient() {
        // Registered once, but the shouldRender check runs inside the callback, so whether to draw
        // is decided again on every HUD pass.
        HudRenderCallback.EVENT.register((graphics, tickDelta) -> {
            class_310 mc = class_310.method_1551();
            if (!CyberHudFrameRenderer.shouldRender(mc)) {
                return;
            }
            // A fresh draw context wraps each pass's graphics object, so nothing is carried
            // between frames.
            CyberHudFrameRenderer.render(mc, new GuiGraphicsHudDrawContext(graphics, mc.field_1772));
        });
    }
}
