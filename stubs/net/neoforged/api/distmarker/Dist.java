package net.neoforged.api.distmarker;

/**
 * Stand-in for the loader's physical side: the game client or a dedicated server.
 */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
