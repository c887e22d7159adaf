/*
 * Checks that a dedicated-server dist leaves both mod entry classes without a listener that
 * cancels or draws. After construction, Pre and Post events for a health element and a hotbar
 * element go to both buses; the Pre events must stay uncancelled and the image fully transparent.
 */
package net.beldavel.cyberhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.mojang.blaze3d.platform.Window;
import java.awt.image.BufferedImage;
import net.beldavel.cyberhud.forge.CyberHudForge;
import net.beldavel.cyberhud.neoforge.CyberHudNeoForge;
import net.minecraft.class_310;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own, so no earlier client start has registered anything. */
class ServerDistTest {
    @Test
    void dedicatedServerRegistersNothing() {
        // Set before each constructor runs, so the constructors see a server dist.
        net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER;
        new CyberHudForge();
        net.neoforged.fml.loading.FMLEnvironment.dist = net.neoforged.api.distmarker.Dist.DEDICATED_SERVER;
        new CyberHudNeoForge();

        // A client with a player exists, so a listener that checked only for a player would still
        // draw.
        new class_310(new Window(320, 240)).player = new LocalPlayer();
        BufferedImage screen = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(screen.createGraphics());
        ResourceLocation health = new ResourceLocation("minecraft", "player_health");
        ResourceLocation hotbar = new ResourceLocation("minecraft", "hotbar");
        // Forge's post returns whether the event was cancelled, while NeoForge's returns the event
        // itself, hence isCanceled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(graphics, new NamedGuiOverlay(health))));
        assertFalse(NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(graphics, health)).isCanceled());
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, new NamedGuiOverlay(hotbar)));
        NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(graphics, hotbar));

        // Every pixel must still be 0, the transparent black that a new ARGB image starts with.
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                assertEquals(0, screen.getRGB(x, y));
            }
        }
    }
}
