/*
 * Wraps class_1309's method_16080 so that DropContext stays open for the whole call. At the start
 * it is begun with the damage source and with whether the dying entity is a player, and when the
 * call returns it is ended.
 */
package com.melnevan.mixin;

import com.melnevan.util.DropContext;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Lo que suelta un ser al morir se liga, mientras cae, a quien lo mató. */
@Mixin(class_1309.class)
public class SueltaAlMorirMixin {

	@Inject(method = "method_16080", at = @At("HEAD"))
	private void melnevan$empezar(class_3218 mundo, class_1282 fuente, CallbackInfo info) {
		// The cast to Object is what lets this instanceof compile, because the mixin class itself
		// is unrelated to class_1657.
		DropContext.beginFromKill(fuente, (Object) this instanceof class_1657);
	}

	@Inject(method = "method_16080", at = @At("RETURN"))
	private void melnevan$terminar(class_3218 mundo, class_1282 fuente, CallbackInfo info) {
		DropContext.end();
	}
}
