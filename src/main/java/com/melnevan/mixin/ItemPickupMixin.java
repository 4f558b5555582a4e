package com.melnevan.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.storage.ShulkerFinder;
import com.melnevan.util.Omitidos;
import com.melnevan.util.ToolLink;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Absorcion por RECOGIDA AUTOMATICA: tocar un stack suelto y meterlo en la caja
 * del color de la herramienta que tienes en la mano.
 */
@Mixin(class_1542.class)
public class ItemPickupMixin {

	/**
	 * Sobre la entrega del objeto al inventario: primero se intenta meter en la
	 * caja y despues se hace la llamada original con lo que quede del stack.
	 */
	@WrapOperation(
		method = "method_5694(Lnet/minecraft/class_1657;)V",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1661;method_7394(Lnet/minecraft/class_1799;)Z"))
	private boolean melnevan$storeInLinkedBox(class_1661 inv, class_1799 stack,
			Operation<Boolean> original, class_1657 player) {
		// This must run before original. absorb shrinks stack in place, and the original call then
		// gets only what the boxes did not take.
		boolean tomado = absorb(player, stack);
		boolean puesto = original.call(inv, stack); // con el stack ya pelado
		// Success if either part took something. A stack fully absorbed by a box still counts as
		// picked up even when the original call inserted nothing.
		return tomado || puesto;
	}

	/**
	 * @return true si algo del stack entro en una caja.
	 */
	private static boolean absorb(class_1657 player, class_1799 stack) {
		MelneVanConfig cfg = MelneVanConfig.get();
		if (!cfg.enabled || !cfg.absorbPickups) {
			if (TRAZA) DIAG.info("[PICKUP] desactivado (enabled={}, absorbPickups={})", cfg.enabled, cfg.absorbPickups);
			return false;
		}
		// Any player that is not class_3222 falls back to the normal pickup. The pattern also
		// binds sp for the calls below.
		if (!(player instanceof class_3222 sp)) {
			if (TRAZA) DIAG.info("[PICKUP] el jugador no es de servidor: {}", player.getClass().getSimpleName());
			return false; // solo en el servidor
		}
		if (Omitidos.omitido(stack)) {
			if (TRAZA) DIAG.info("[PICKUP] {} esta en la lista de omitidos", stack.method_7909());
			return false;
		}
		// The link is read from method_6047() at pickup time, so switching what is held changes
		// which box colour collects.
		ToolColor color = ToolLink.getColor(sp.method_6047());
		if (color == null) {
			if (TRAZA) DIAG.info("[PICKUP] mano sin vinculo: {} x{}", sp.method_6047().method_7909(), sp.method_6047().method_7947());
			return false; // sin vinculo: recogida normal
		}

		// storeQuietly sends no message. Whatever did not fit stays in stack for the original
		// call.
		boolean tomado = ShulkerFinder.storeQuietly(sp, color, stack);
		if (TRAZA) DIAG.info("[PICKUP] {} de {} -> color {} -> guardado={} (quedan {})",
			stack.method_7909(), stack.method_7947(), color, tomado, stack.method_7947());
		return tomado;
	}

	/**
	 * This is read once at class load, so setting the properties later has no effect.
	 */
	private static final boolean TRAZA = System.getProperty("melnevan.debug") != null
		|| System.getProperty("melnevan.autotest") != null;
	private static final Logger DIAG =
		LoggerFactory.getLogger("MelneVanPickup");
}
