/*
 * Runs the client's Main in this JVM for each loader with scripted frames, then checks the printed
 * report of hidden and drawn vanilla elements and the pixels of the PNG written for the last
 * frame. start captures System.out around Main.main and loads that PNG into the screen field, so
 * rowHas inspects the frame of the latest start call. The mixin test calls the Fabric mixin's
 * injectors by reflection with a hand-built CallbackInfo, because Main does not apply mixins.
 */
package net.beldavel.cyberhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import javax.imageio.ImageIO;
import net.beldavel.cyberhud.core.ThemeConfig;
import net.beldavel.cyberhud.fabric.mixin.GuiMixin;
import net.minecraft.class_11223;
import net.minecraft.class_310;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Starts the mod through the stand-in client, as each loader starts it. */
class LoaderStartTest {
    /**
     * Written as List.toString prints a list, because it is matched as text in Main's report; the
     * CSV delimiter is '|', so these commas stay inside one column.
     */
    private static final String SUPPRESSED = "[player_health, armor_level, food_level, mount_health, air_level, "
        + "jump_bar, experience_bar, experience_level]";
    /**
     * The same elements under NeoForge's layer names, such as vehicle_health and jump_meter, which
     * Main reports when started as neoforge.
     */
    private static final String SUPPRESSED_LAYERS = "[player_health, armor_level, food_level, vehicle_health, "
        + "air_level, jump_meter, experience_bar, experience_level]";

    @TempDir
    Path dir;

    private BufferedImage screen;

    /**
     * Passes loader, output path and frames as Main's arguments, and each frame is key=value pairs
     * applied over the frame before it. Arguments that Main rejects make it call System.exit
     * instead of throwing.
     */
    private String start(String loader, String... frames) throws Exception {
        File out = dir.resolve("frame.png").toFile();
        String[] args = new String[frames.length + 2];
        args[0] = loader;
        args[1] = out.getPath();
        System.arraycopy(frames, 0, args, 2, frames.length);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(args);
        } finally {
            // Restored in finally, so a Main that throws does not leave later output captured.
            System.setOut(console);
        }
        screen = ImageIO.read(out);
        return printed.toString();
    }

    /** Whether a row of the last frame has a pixel of exactly this colour. */
    private boolean rowHas(int y, int color) {
        // Compares the full ARGB value, alpha included, so a blended pixel of a nearby colour does
        // not count.
        for (int x = 0; x < screen.getWidth(); x++) {
            if (screen.getRGB(x, y) == color) {
                return true;
            }
        }
        return false;
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "fabric|[]",
        "forge|" + SUPPRESSED,
        "neoforge|" + SUPPRESSED_LAYERS})
    void startingTheModDrawsTheHudAndHidesTheListedVanillaElements(String loader, String hidden) throws Exception {
        // health=10,armor=5 is applied over the first frame, so frame 2 has half health and an
        // armor bar, and the written PNG shows that frame.
        String printed = start(loader, "health=20", "health=10,armor=5");

        // Only the start of the drawn list is matched: crosshair and hotbar must be drawn, and
        // what follows them is not checked.
        assertTrue(printed.contains("frame 2: hidden " + hidden + ", drawn [crosshair, hotbar"), printed);
        // Health and food bars at 200 px, the armor bar shown by the second frame at 180 px.
        assertTrue(rowHas(204, ThemeConfig.COLOR_HEALTH));
        assertTrue(rowHas(204, ThemeConfig.COLOR_FOOD));
        assertTrue(rowHas(184, ThemeConfig.COLOR_ARMOR));
    }

    @Test
    void noPlayerHiddenGuiDebugScreenOrSpectatorDrawsAndHidesNothing() throws Exception {
        for (String loader : List.of("forge", "neoforge")) {
            // Each frame is its own start over the defaults, so only one condition departs from a
            // normal HUD frame. The report must show nothing hidden, and no row may hold the mod's
            // outer frame colour.
            for (String frame : List.of("player=false", "hideGui=true", "debug=true", "spectator=true")) {
                String printed = start(loader, frame);

                assertTrue(printed.contains("frame 1: hidden [], drawn"), loader + " " + frame + ": " + printed);
                for (int y = 0; y < screen.getHeight(); y++) {
                    assertFalse(rowHas(y, ThemeConfig.COLOR_FRAME_OUTER), loader + " " + frame + " drew at " + y);
                }
            }
        }
    }

    @Test
    void guiMixinHidesVanillaBarsWhileTheHudDrawsAndEmptiesTheContextualBars() throws Exception {
        // Constructing the client makes it the instance that the injectors read, here with a
        // player and the GUI shown.
        class_310 client = new class_310(new Window(320, 240));
        client.player = new LocalPlayer();
        // The mixin is never applied here, so an instance is made directly and its shadowed map
        // field_59818 is set by reflection to a map the test can inspect.
        GuiMixin mixin = new GuiMixin() {
        };
        Map<Object, Supplier<class_11223>> bars = new HashMap<>();
        Field shadow = GuiMixin.class.getDeclaredField("field_59818");
        shadow.setAccessible(true);
        shadow.set(mixin, bars);

        // The injector must add exactly three entries, each supplying the empty bar field_59840,
        // so the experience, locator and jumpable-vehicle bars draw nothing.
        inject(mixin, "cyberhud$disableContextualBars");
        assertEquals(3, bars.size());
        for (Gui.ContextualInfo info : List.of(Gui.ContextualInfo.EXPERIENCE, Gui.ContextualInfo.LOCATOR,
                Gui.ContextualInfo.JUMPABLE_VEHICLE)) {
            assertSame(class_11223.field_59840, bars.get(info).get(), info.name());
        }

        // These four must cancel while a player is present and the GUI is shown, and none may
        // cancel once hideGui is set.
        List<String> injectors = List.of("cyberhud$hidePlayerHealth", "cyberhud$hideAirBubbles", "cyberhud$hideFood",
            "cyberhud$hideVehicleHealth");
        for (String injector : injectors) {
            assertTrue(inject(mixin, injector), injector);
        }
        client.options.hideGui = true;
        for (String injector : injectors) {
            assertFalse(inject(mixin, injector), injector);
        }
    }

    /** Calls an injector as Mixin would, and tells whether it cancelled the vanilla method. */
    private static boolean inject(GuiMixin mixin, String injector) throws Exception {
        // Takes the first declared method with this name. Int parameters get 0 and the others
        // null, except the last, which must accept the CallbackInfo; an (x, int, CallbackInfo)
        // injector gets null, 0 and the callback.
        for (Method method : GuiMixin.class.getDeclaredMethods()) {
            if (method.getName().equals(injector)) {
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length - 1; i++) {
                    args[i] = method.getParameterTypes()[i] == int.class ? 0 : null;
                }
                // Made cancellable because Mixin's CallbackInfo throws on cancel() otherwise;
                // isCancelled then tells whether the injector cancelled.
                CallbackInfo callback = new CallbackInfo(injector, true);
                args[args.length - 1] = callback;
                method.setAccessible(true);
                method.invoke(mixin, args);
                return callback.isCancelled();
            }
        }
        throw new NoSuchMethodException(injector);
    }
}
