package net.minecraft.resources;

/**
 * Stand-in for Minecraft's namespaced id, with the path under Mojang's and Forge's names.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String m_135815_() {
        return path;
    }
}
