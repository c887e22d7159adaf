package net.minecraft;

/**
 * Stand-in for Minecraft's contextual bar above the hotbar under Fabric's name, with the empty bar
 * that draws nothing.
 */
public interface class_11223 {
    class_11223 field_59840 = new class_11223() {
    };
}
