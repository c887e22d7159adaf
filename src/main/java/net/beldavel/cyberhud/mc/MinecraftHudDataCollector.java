/*
 * Copies the local player's health, food, armor, air, experience, absorption and creative flag
 * into a HudSnapshot. Mount health and jump charge are added only when the player rides an entity
 * that is both living and jump-capable.
 */
package net.beldavel.cyberhud.mc;

import net.beldavel.cyberhud.core.HudSnapshot;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;

public final class MinecraftHudDataCollector {
    private MinecraftHudDataCollector() {
    }

    public static HudSnapshot collect(LocalPlayer player) {
        Entity vehicle = player.getVehicle();
        boolean onHorse = isHorseLike(vehicle);
        // These are the defaults when not mounted. A max of 1 rather than 0 means a health/max
        // ratio built from them gives 0/1 = 0, not 0/0.
        float horseHealth = 0.0F;
        float horseMaxHealth = 1.0F;
        float horseJump = 0.0F;

        // The pattern match only supplies the LivingEntity reference, since isHorseLike has
        // already required LivingEntity.
        if (onHorse && vehicle instanceof LivingEntity livingVehicle) {
            horseHealth = livingVehicle.getHealth();
            horseMaxHealth = livingVehicle.getMaxHealth();
            // Jump charge is read from the rider, not from the vehicle.
            horseJump = player.getJumpRidingScale();
        }

        // Air supply is clamped at zero, so a negative reading such as -5 is reported as 0.
        return new HudSnapshot(
                player.getHealth(),
                player.getMaxHealth(),
                player.getFoodData().getFoodLevel(),
                player.getArmorValue(),
                Math.max(0, player.getAirSupply()),
                player.getMaxAirSupply(),
                player.experienceProgress,
                player.experienceLevel,
                player.getAbsorptionAmount(),
                onHorse,
                horseHealth,
                horseMaxHealth,
                horseJump,
                player.isCreative()
        );
    }

    /**
     * Any living vehicle implementing PlayerRideableJumping counts, not only horses, and a null
     * vehicle fails both instanceof tests and yields false.
     */
    private static boolean isHorseLike(Entity vehicle) {
        return vehicle instanceof LivingEntity && vehicle instanceof PlayerRideableJumping;
    }
}
