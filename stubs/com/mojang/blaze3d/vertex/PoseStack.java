package com.mojang.blaze3d.vertex;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Minecraft's matrix stack, under Forge's names: it carries the transform of the
 * Graphics2D that paints the screen image.
 */
public class PoseStack {
    private final Graphics2D graphics;
    private final Deque<AffineTransform> saved = new ArrayDeque<>();

    public PoseStack(Graphics2D graphics) {
        this.graphics = graphics;
    }

    /** The screen's painter, transformed by this stack. */
    public Graphics2D graphics() {
        return graphics;
    }

    public void m_85836_() {
        saved.push(graphics.getTransform());
    }

    public void m_85841_(float x, float y, float z) {
        graphics.scale(x, y);
    }

    public void m_85849_() {
        graphics.setTransform(saved.pop());
    }
}
