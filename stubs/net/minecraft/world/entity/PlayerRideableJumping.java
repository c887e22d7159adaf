package net.minecraft.world.entity;

/**
 * Stand-in for Minecraft's marker of a mount that takes rider jumps, such as a horse.
 */
public interface PlayerRideableJumping {
}
