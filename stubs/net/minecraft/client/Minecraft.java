package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.player.LocalPlayer;

/**
 * Stand-in for Minecraft's client singleton, with the members the mod reads under Mojang's and
 * Forge's names. The last client constructed is the instance.
 */
public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public final Options options = new Options();
    public final Font font = new Font();
    public final Font f_91062_ = font;
    private final Window window;
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return debugOverlay;
    }
}
