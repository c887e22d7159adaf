/*
 * Checks how the collector treats the mount and air. A plain living vehicle is not a horse, while
 * one that also implements PlayerRideableJumping is one, and it then supplies its health, its max
 * health and the player's jump scale.
 */
package net.beldavel.cyberhud.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.beldavel.cyberhud.core.HudSnapshot;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import org.junit.jupiter.api.Test;

class MinecraftHudDataCollectorTest {
    /**
     * Both a living entity and a jumping mount, the pair the second half of the test needs.
     */
    private static final class Horse extends LivingEntity implements PlayerRideableJumping {
    }

    @Test
    void onlyALivingMountThatTakesJumpsCountsAsAHorse() {
        LocalPlayer player = new LocalPlayer();
        // Air below zero, here -20, must come out as 0.
        player.airSupply = -20;
        player.vehicle = new LivingEntity();
        HudSnapshot snapshot = MinecraftHudDataCollector.collect(player);
        assertFalse(snapshot.onHorse());
        assertEquals(0, snapshot.air());

        Horse horse = new Horse();
        horse.health = 12F;
        horse.maxHealth = 30F;
        player.vehicle = horse;
        player.jumpRidingScale = 0.4F;
        snapshot = MinecraftHudDataCollector.collect(player);
        assertTrue(snapshot.onHorse());
        assertEquals(12F, snapshot.horseHealth());
        assertEquals(30F, snapshot.horseMaxHealth());
        assertEquals(0.4F, snapshot.horseJump());
    }
}
