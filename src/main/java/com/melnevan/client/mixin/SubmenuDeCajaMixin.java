package com.melnevan.client.mixin;

import com.melnevan.client.tooltip.ManejadorSubmenuCaja;

import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_9930;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Al iniciar cada pantalla de inventario le añade el manejador que deja elegir
 * con la rueda del ratón el hueco de una caja.
 */
@Mixin(class_465.class)
public abstract class SubmenuDeCajaMixin {

	/**
	 * The name and parameter types must match the target method exactly, or the mixin fails to
	 * apply.
	 */
	@Shadow
	protected abstract void method_62000(class_9930 manejador);

	/**
	 * Runs at TAIL, so the screen's own setup has already run before the handler is added.
	 */
	@Inject(method = "method_25426", at = @At("TAIL"))
	private void melnevan$anotarLaRuedaDeLaCaja(CallbackInfo info) {
		method_62000(new ManejadorSubmenuCaja(class_310.method_1551()));
	}
}
