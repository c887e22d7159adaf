package net.minecraft.world.entity;

/**
 * Stand-in for Minecraft's entity: what it rides and its air supply, as plain fields.
 */
public class Entity {
    public Entity vehicle;
    public int airSupply = 300;
    public int maxAirSupply = 300;

    public Entity getVehicle() {
        return vehicle;
    }

    public int getAirSupply() {
        return airSupply;
    }

    public int getMaxAirSupply() {
        return maxAirSupply;
    }
}
