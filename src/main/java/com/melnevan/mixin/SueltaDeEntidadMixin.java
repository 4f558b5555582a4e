/*
 * Before class_1297's method_5699 runs, offers the stack to DropContext.absorb so that absorbed
 * stacks never become item entities.
 */
package com.melnevan.mixin;

import com.melnevan.util.DropContext;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** La pila que suelta una entidad y entra en la caja ya no cae. */
@Mixin(class_1297.class)
public class SueltaDeEntidadMixin {

	@Inject(method = "method_5699", at = @At("HEAD"), cancellable = true)
	private void melnevan$guardar(class_3218 mundo, class_1799 pila, float altura,
			CallbackInfoReturnable<class_1542> info) {
		// This runs at HEAD, so when absorb takes the stack the original body is skipped and
		// callers receive null instead of a class_1542.
		if (DropContext.absorb(pila)) info.setReturnValue(null);
	}
}
