/*
 * Per-frame player values HudRenderer reads; the three checks decide which optional bars appear.
 */
package net.beldavel.cyberhud.core;

public record HudSnapshot(
    float health,
    float maxHealth,
    int food,
    int armor,
    int air,
    int maxAir,
    float xpProgress,
    int xpLevel,
    float absorption,
    boolean onHorse,
    float horseHealth,
    float horseMaxHealth,
    float horseJump,
    boolean creativeMode
) {
    public boolean hasAbsorption() {
        return absorption > 0F;
    }

    public boolean hasArmor() {
        return armor > 0;
    }

    /**
     * Air shows whenever it is below its max, including while it refills.
     */
    public boolean shouldShowAir() {
        return air < maxAir;
    }
}
