package net.minecraft;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;

/**
 * Stand-in for Minecraft's client under Fabric's name, so that every naming finds one instance.
 */
public class class_310 extends Minecraft {
    public final Font field_1772 = font;

    public class_310(Window window) {
        super(window);
    }

    public static class_310 method_1551() {
        return (class_310) getInstance();
    }
}
