package net.minecraft.world.entity;

/**
 * Stand-in for Minecraft's living entity: health, armor and absorption, as plain fields.
 */
public class LivingEntity extends Entity {
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public int armorValue;
    public float absorptionAmount;

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public int getArmorValue() {
        return armorValue;
    }

    public float getAbsorptionAmount() {
        return absorptionAmount;
    }
}
