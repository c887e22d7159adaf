/*
 * Runs a scripted HUD check instead of the game. Unlike the game's Main, which takes named options
 * and opens a window, it takes a loader, an output PNG and frames, loads the mod, draws headless
 * frames and writes the last one.
 */
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.Window;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.tomlj.Toml;

/**
 * Stand-in for the Minecraft client with its mod loader, not the game: it loads the mod from its
 * metadata as Fabric, Forge or NeoForge does, draws each frame's HUD pass over a plain background,
 * prints which vanilla HUD elements each frame hid and drew, and writes the last frame as a PNG.
 * The vanilla elements themselves are not painted. On Fabric the vanilla hiding is done by the
 * mod's mixin, which this client does not apply.
 */
public final class Main {
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;
    private static final int BACKGROUND = 0xFF6F8FAF;
    private static final List<String> LOADERS = List.of("fabric", "forge", "neoforge");
    /** The vanilla HUD elements, in the order they draw. */
    private static final List<String> VANILLA_ELEMENTS = List.of("crosshair", "hotbar", "player_health",
        "armor_level", "food_level", "mount_health", "air_level", "jump_bar", "experience_bar", "experience_level",
        "chat_panel");
    /** The same elements as NeoForge names its layers. */
    private static final List<String> NEOFORGE_LAYERS = List.of("crosshair", "hotbar", "player_health",
        "armor_level", "food_level", "vehicle_health", "air_level", "jump_meter", "experience_bar", "experience_level",
        "chat");
    private static final String DEFAULTS = "player=true,health=20,maxHealth=20,food=20,armor=0,air=300,maxAir=300,"
        + "xpProgress=0,xpLevel=0,absorption=0,creative=false,spectator=false,hideGui=false,debug=false,"
        + "riding=false,horseHealth=20,horseMaxHealth=20,horseJump=0";
    private static final String USAGE = "usage: Main fabric|forge|neoforge OUT.png FRAME... (a FRAME is key=value "
        + "pairs joined by commas, starting from the frame before; keys and first values: " + DEFAULTS + ")";

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        List<Map<String, String>> frames = new ArrayList<>();
        try {
            if (args.length < 3) {
                throw new IllegalArgumentException("missing arguments");
            }
            if (!LOADERS.contains(args[0])) {
                throw new IllegalArgumentException("unknown loader '" + args[0] + "'");
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (String pair : DEFAULTS.split(",")) {
                values.put(pair.split("=")[0], pair.split("=")[1]);
            }
            for (int i = 2; i < args.length; i++) {
                values = parseFrame(args[i], values);
                frames.add(values);
            }
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage() + "; " + USAGE);
            System.exit(2);
        }

        class_310 client = new class_310(new Window(WIDTH, HEIGHT));
        LocalPlayer player = new LocalPlayer();
        Mount mount = new Mount();
        load(args[0]);
        List<String> elements = args[0].equals("neoforge") ? NEOFORGE_LAYERS : VANILLA_ELEMENTS;
        BufferedImage screen = null;
        for (int i = 0; i < frames.size(); i++) {
            apply(frames.get(i), client, player, mount);
            screen = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
            Graphics2D painter = screen.createGraphics();
            painter.setColor(new Color(BACKGROUND, true));
            painter.fillRect(0, 0, WIDTH, HEIGHT);
            class_332 graphics = new class_332(painter);
            List<String> drawn = new ArrayList<>();
            for (String element : elements) {
                if (drawElement(args[0], graphics, new ResourceLocation("minecraft", element))) {
                    drawn.add(element);
                }
            }
            if (args[0].equals("fabric")) {
                // The tick delta here is always 1.0, where the game passes the partial tick of
                // each frame.
                HudRenderCallback.EVENT.invoker().onHudRender(graphics, 1.0F);
            }
            List<String> hidden = new ArrayList<>(elements);
            hidden.removeAll(drawn);
            System.out.println("frame " + (i + 1) + ": hidden " + hidden + ", drawn " + drawn);
            // About 60 frames a second, as the game draws them.
            Thread.sleep(16);
        }
        ImageIO.write(screen, "png", new File(args[1]));
    }

    private static Map<String, String> parseFrame(String frame, Map<String, String> before) {
        Map<String, String> values = new LinkedHashMap<>(before);
        for (String pair : frame.split(",")) {
            String[] keyValue = pair.split("=", 2);
            String old = values.get(keyValue[0]);
            if (old == null || keyValue.length < 2) {
                throw new IllegalArgumentException("unknown key '" + pair + "'");
            }
            if (!keyValue[1].matches(old.matches("true|false") ? "true|false" : "-?[0-9]+(\\.[0-9]+)?")) {
                throw new IllegalArgumentException("bad value '" + pair + "'");
            }
            values.put(keyValue[0], keyValue[1]);
        }
        return values;
    }

    /** Loads the mod as the loader does: Fabric from fabric.mod.json, Forge and NeoForge from their mods.toml. */
    private static void load(String loader) throws Exception {
        if (loader.equals("fabric")) {
            System.out.println("fabric: the mixin that hides vanilla elements is not applied by this client");
            try (InputStreamReader metadata = new InputStreamReader(resource("fabric.mod.json").openStream(), StandardCharsets.UTF_8)) {
                // Only the client entrypoints run here; Fabric Loader also runs every main
                // entrypoint before them.
                for (JsonElement entrypoint : JsonParser.parseReader(metadata).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
                }
            }
        } else if (loader.equals("forge")) {
            // The dist is set here by hand, where FML sets it from the launch target before any
            // mod loads.
            net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
            constructMod("META-INF/mods.toml", net.minecraftforge.fml.common.Mod.class);
        } else {
            net.neoforged.fml.loading.FMLEnvironment.dist = net.neoforged.api.distmarker.Dist.CLIENT;
            constructMod("META-INF/neoforge.mods.toml", net.neoforged.fml.common.Mod.class);
        }
    }

    /** Constructs the class among the mod's classes whose @Mod value is the modId in the mods.toml. */
    private static void constructMod(String metadataPath, Class<? extends Annotation> modAnnotation) throws Exception {
        URL metadata = resource(metadataPath);
        String modId;
        try (InputStream in = metadata.openStream()) {
            // Only the first [[mods]] entry is read, while Forge and NeoForge load every mod a
            // mods.toml lists.
            modId = Toml.parse(in).getArray("mods").getTable(0).getString("modId");
        }
        Path root = Path.of(metadata.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Annotation mod = type.getAnnotation(modAnnotation);
                if (mod != null && modId.equals(modAnnotation.getMethod("value").invoke(mod))) {
                    type.getConstructor().newInstance();
                    return;
                }
            }
        }
        throw new IllegalStateException("no @Mod(\"" + modId + "\") class beside " + metadataPath);
    }

    private static URL resource(String path) {
        return Main.class.getClassLoader().getResource(path);
    }

    /** Posts Pre and, unless a listener cancelled it, Post around one vanilla element; returns whether it drew. */
    private static boolean drawElement(String loader, GuiGraphics graphics, ResourceLocation id) {
        if (loader.equals("forge")) {
            NamedGuiOverlay overlay = new NamedGuiOverlay(id);
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(graphics, overlay))) {
                return false;
            }
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay));
        } else if (loader.equals("neoforge")) {
            if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(graphics, id)).isCanceled()) {
                return false;
            }
            NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(graphics, id));
        }
        return true;
    }

    private static void apply(Map<String, String> values, class_310 client, LocalPlayer player, Mount mount) {
        client.player = Boolean.parseBoolean(values.get("player")) ? player : null;
        client.options.hideGui = Boolean.parseBoolean(values.get("hideGui"));
        if (client.getDebugOverlay().showDebugScreen() != Boolean.parseBoolean(values.get("debug"))) {
            client.getDebugOverlay().toggleOverlay();
        }
        player.health = Float.parseFloat(values.get("health"));
        player.maxHealth = Float.parseFloat(values.get("maxHealth"));
        player.getFoodData().foodLevel = (int) Float.parseFloat(values.get("food"));
        player.armorValue = (int) Float.parseFloat(values.get("armor"));
        player.airSupply = (int) Float.parseFloat(values.get("air"));
        player.maxAirSupply = (int) Float.parseFloat(values.get("maxAir"));
        player.experienceProgress = Float.parseFloat(values.get("xpProgress"));
        player.experienceLevel = (int) Float.parseFloat(values.get("xpLevel"));
        player.absorptionAmount = Float.parseFloat(values.get("absorption"));
        player.creative = Boolean.parseBoolean(values.get("creative"));
        player.spectator = Boolean.parseBoolean(values.get("spectator"));
        player.vehicle = Boolean.parseBoolean(values.get("riding")) ? mount : null;
        mount.health = Float.parseFloat(values.get("horseHealth"));
        mount.maxHealth = Float.parseFloat(values.get("horseMaxHealth"));
        player.jumpRidingScale = Float.parseFloat(values.get("horseJump"));
    }

    /** A living mount that takes rider jumps, such as a horse. */
    private static final class Mount extends LivingEntity implements PlayerRideableJumping {
    }
}
