package net.minecraft.client.player;

import net.minecraft.class_1657;
import net.minecraft.world.food.FoodData;

/**
 * Stand-in for Minecraft's local player: experience, food, game mode and the mount jump charge, as
 * plain fields.
 */
public class LocalPlayer extends class_1657 {
    public float experienceProgress;
    public int experienceLevel;
    public float jumpRidingScale;
    public boolean creative;
    public boolean spectator;
    private final FoodData foodData = new FoodData();

    public FoodData getFoodData() {
        return foodData;
    }

    public float getJumpRidingScale() {
        return jumpRidingScale;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSpectator() {
        return spectator;
    }
}
