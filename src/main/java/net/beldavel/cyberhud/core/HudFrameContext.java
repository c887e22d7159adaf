/*
 * Per-frame screen size for bar placement, and a millisecond time driving the shine.
 */
package net.beldavel.cyberhud.core;

public record HudFrameContext(int screenWidth, int screenHeight, long frameTimeMillis) {
}
