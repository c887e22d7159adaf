package net.minecraft.client;

/**
 * Stand-in for Minecraft's game options: only the F1 "hide GUI" switch.
 */
public class Options {
    public boolean hideGui;
}
