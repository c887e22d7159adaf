/*
 * Rewires the vanilla GUI class so CyberHUD can take over its bars and status displays. Once the
 * constructor has finished, three contextual-info keys in the shadowed supplier map are pointed at
 * the field_59840 constant of class_11223. Four head injections then cancel their target methods
 * whenever FabricVanillaHudSuppressor reports that CyberHUD will draw its frame.
 */
package net.beldavel.cyberhud.fabric.mixin;

import java.util.Map;
import java.util.function.Supplier;

import net.beldavel.cyberhud.fabric.FabricVanillaHudSuppressor;
import net.minecraft.class_11223;
import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiMixin {

    /**
     * Map keyed by contextual-info enum constants; entries written here replace any supplier
     * already stored under the same key.
     */
    @Shadow @Final private Map<Object, Supplier<class_11223>> field_59818;

    /**
     * Running at TAIL means these puts come after the constructor's own writes to the map.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_310;)V", at = @At("TAIL"))
    private void cyberhud$disableContextualBars(CallbackInfo ci) {
        cyberhud$disableContextualBar("EXPERIENCE");
        cyberhud$disableContextualBar("LOCATOR");
        cyberhud$disableContextualBar("JUMPABLE_VEHICLE");
    }

    /**
     * Looks up the contextual-info enum constant by name at runtime and maps it to an empty bar.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void cyberhud$disableContextualBar(String name) {
        try {
            // If this class cannot be loaded, the ClassNotFoundException is caught below and the
            // map is left unchanged for that name.
            Class enumClass = Class.forName("net.minecraft.client.gui.Gui$ContextualInfo");
            Object enumValue = Enum.valueOf(enumClass, name);
            this.field_59818.put(enumValue, () -> class_11223.field_59840);
        } catch (ReflectiveOperationException ignored) {
            // Best-effort only; if missing, skip.
        }
    }

    @Inject(method = "method_1760(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
    private void cyberhud$hidePlayerHealth(class_332 graphics, CallbackInfo ci) {
        // Evaluated on every call, so a change in CyberHudFrameRenderer.shouldRender takes effect
        // on the next draw; cancelling at HEAD skips the whole vanilla method body.
        if (FabricVanillaHudSuppressor.shouldSuppress()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_65022(Lnet/minecraft/class_332;Lnet/minecraft/class_1657;III)V", at = @At("HEAD"), cancellable = true)
    private void cyberhud$hideAirBubbles(class_332 graphics, class_1657 player, int x, int y, int lines, CallbackInfo ci) {
        if (FabricVanillaHudSuppressor.shouldSuppress()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_58477(Lnet/minecraft/class_332;Lnet/minecraft/class_1657;II)V", at = @At("HEAD"), cancellable = true)
    private void cyberhud$hideFood(class_332 graphics, class_1657 player, int top, int right, CallbackInfo ci) {
        if (FabricVanillaHudSuppressor.shouldSuppress()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1741(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
    private void cyberhud$hideVehicleHealth(class_332 graphics, CallbackInfo ci) {
        if (FabricVanillaHudSuppressor.shouldSuppress()) {
            ci.cancel();
        }
    }
}
