package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.gui.Gui;

/**
 * Stand-in for Minecraft's in-game HUD under Fabric's name, with the map from contextual info to
 * the bar drawn for it that the mod's mixin shadows.
 */
public class class_329 extends Gui {
    private final Map<Object, Supplier<class_11223>> field_59818 = new HashMap<>();

    public class_329(class_310 client) {
    }
}
