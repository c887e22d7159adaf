/*
 * Turns a HudSnapshot into one frame of bars. Each render first feeds every value into a single
 * static AnimationController and ticks it, then picks a layout: in creative mode only the horse
 * jump bar when mounted; when mounted otherwise, horse health and jump; else health, optional
 * absorption and armour on the left, XP across the centre, and food plus optional air on the
 * right. Because the controller is static, all HudRenderer instances share one set of trails and
 * one frame clock.
 */
package net.beldavel.cyberhud.core;

public final class HudRenderer {
    private static final AnimationController ANIMATION = new AnimationController();

    public void render(HudDrawContext drawContext, HudFrameContext frameContext, HudSnapshot snapshot) {
        // Updates must come before tick, so a drop seen this frame has its trail set by
        // HudState.update and starts easing at once.
        updateAnimation(snapshot);
        ANIMATION.tick();

        int screenHeight = frameContext.screenHeight();
        int leftX = HudLayout.leftBarX(frameContext.screenWidth());
        int rightX = HudLayout.rightBarX(frameContext.screenWidth());
        int xpX = HudLayout.xpBarX(frameContext.screenWidth());
        int sideBarWidth = HudLayout.SIDE_BAR_WIDTH;

        if (snapshot.creativeMode()) {
            if (snapshot.onHorse()) {
                renderHorseJumpOnly(drawContext, frameContext, xpX, screenHeight);
            }
            return;
        }

        // A mounted player gets horse health in place of the left-side bars and horse jump in
        // place of XP; food and air are not drawn either.
        if (snapshot.onHorse()) {
            renderHorseBars(drawContext, frameContext, leftX, xpX, screenHeight, sideBarWidth);
            return;
        }

        renderPlayerBars(drawContext, frameContext, snapshot, leftX, xpX, screenHeight, sideBarWidth);

        BarRenderer.render(drawContext, frameContext, rightX, screenHeight - HudLayout.FOOD_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.FOOD), HudBarStyle.FOOD);

        if (snapshot.shouldShowAir()) {
            BarRenderer.render(drawContext, frameContext, rightX, screenHeight - HudLayout.AIR_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
                ANIMATION.getState(AnimationController.BarType.AIR), HudBarStyle.AIR);
        }
    }

    private static void updateAnimation(HudSnapshot snapshot) {
        ANIMATION.updateState(AnimationController.BarType.HEALTH, snapshot.health(), snapshot.maxHealth());
        // Food and armour are drawn against a fixed max of 20 and XP progress against 1, since the
        // snapshot carries no max for them.
        ANIMATION.updateState(AnimationController.BarType.FOOD, snapshot.food(), 20.0F);
        ANIMATION.updateState(AnimationController.BarType.AIR, snapshot.air(), snapshot.maxAir());
        ANIMATION.updateState(AnimationController.BarType.ARMOR, snapshot.armor(), 20.0F);
        ANIMATION.updateState(AnimationController.BarType.XP, snapshot.xpProgress(), 1.0F);
        // Absorption's max is the value itself but at least 1, so 6 absorption gives a full 6/6
        // bar, any value of 1 or more fills it, and 0.5 fills half.
        ANIMATION.updateState(AnimationController.BarType.ABSORPTION, snapshot.absorption(), Math.max(snapshot.absorption(), 1.0F));

        // Horse states are only refreshed while mounted, so after dismounting they keep their last
        // values until the next ride.
        if (snapshot.onHorse()) {
            ANIMATION.updateState(AnimationController.BarType.HORSE_HEALTH, snapshot.horseHealth(), snapshot.horseMaxHealth());
            ANIMATION.updateState(AnimationController.BarType.HORSE_JUMP, snapshot.horseJump(), 1.0F);
        }
    }

    private static void renderHorseJumpOnly(HudDrawContext drawContext, HudFrameContext frameContext, int xpX, int screenHeight) {
        BarRenderer.render(drawContext, frameContext, xpX, screenHeight - HudLayout.HORSE_JUMP_Y_OFFSET,
            HudLayout.XP_BAR_WIDTH, HudLayout.XP_BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.HORSE_JUMP), HudBarStyle.HORSE_JUMP);
    }

    private static void renderHorseBars(HudDrawContext drawContext, HudFrameContext frameContext,
                                        int leftX, int xpX, int screenHeight, int sideBarWidth) {
        BarRenderer.render(drawContext, frameContext, leftX, screenHeight - HudLayout.HORSE_HEALTH_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.HORSE_HEALTH), HudBarStyle.HORSE_HEALTH);
        BarRenderer.render(drawContext, frameContext, xpX, screenHeight - HudLayout.HORSE_JUMP_Y_OFFSET, HudLayout.XP_BAR_WIDTH, HudLayout.XP_BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.HORSE_JUMP), HudBarStyle.HORSE_JUMP);
    }

    private static void renderPlayerBars(HudDrawContext drawContext, HudFrameContext frameContext, HudSnapshot snapshot,
                                         int leftX, int xpX, int screenHeight, int sideBarWidth) {
        BarRenderer.render(drawContext, frameContext, leftX, screenHeight - HudLayout.HEALTH_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.HEALTH), HudBarStyle.HEALTH);

        if (snapshot.hasAbsorption()) {
            BarRenderer.render(drawContext, frameContext, leftX, screenHeight - HudLayout.ABSORPTION_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
                ANIMATION.getState(AnimationController.BarType.ABSORPTION), HudBarStyle.ABSORPTION);
        }

        if (snapshot.hasArmor()) {
            BarRenderer.render(drawContext, frameContext, leftX, screenHeight - HudLayout.ARMOR_Y_OFFSET, sideBarWidth, HudLayout.BAR_HEIGHT,
                ANIMATION.getState(AnimationController.BarType.ARMOR), HudBarStyle.ARMOR);
        }

        // XP shows the level as its text; the default overload would print the progress truncated
        // to an int, which is 0 below full progress.
        BarRenderer.render(drawContext, frameContext, xpX, screenHeight - HudLayout.XP_Y_OFFSET, HudLayout.XP_BAR_WIDTH, HudLayout.XP_BAR_HEIGHT,
            ANIMATION.getState(AnimationController.BarType.XP), HudBarStyle.XP, String.valueOf(snapshot.xpLevel()));
    }
}
