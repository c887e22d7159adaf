package net.minecraft.world.food;

/**
 * Stand-in for Minecraft's hunger data: only the food level.
 */
public class FoodData {
    public int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }
}
