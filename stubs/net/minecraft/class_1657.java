package net.minecraft;

import net.minecraft.world.entity.LivingEntity;

/**
 * Stand-in for Minecraft's player under Fabric's name.
 */
public class class_1657 extends LivingEntity {
}
