package com.melnevan.mixin;

import com.melnevan.util.DropContext;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lo que suelta un bloque roto: mientras caen sus pilas, DropContext las liga a quien
 * lo rompió y a su herramienta; la pila que entra en la caja ya no cae.
 */
@Mixin(class_2248.class)
public class SueltaDeBloqueMixin {

	/**
	 * begin at HEAD and end at RETURN frame the block's drops. Every method_9577 call in between
	 * sees the breaker and the tool.
	 */
	@Inject(method = "method_9511", at = @At("HEAD"))
	private static void melnevan$empezar(class_2680 estado, class_1937 mundo, class_2338 pos,
			class_2586 entidadDeBloque, class_1297 entidad, class_1799 herramienta, CallbackInfo info) {
		DropContext.begin(entidad, herramienta);
	}

	@Inject(method = "method_9511", at = @At("RETURN"))
	private static void melnevan$terminar(class_2680 estado, class_1937 mundo, class_2338 pos,
			class_2586 entidadDeBloque, class_1297 entidad, class_1799 herramienta, CallbackInfo info) {
		DropContext.end();
	}

	/**
	 * This is cancellable: when absorb reports the stack went into a box, the stack is never
	 * placed in the world. When absorb is false, the normal drop goes ahead.
	 */
	@Inject(method = "method_9577", at = @At("HEAD"), cancellable = true)
	private static void melnevan$guardar(class_1937 mundo, class_2338 pos, class_1799 pila, CallbackInfo info) {
		if (DropContext.absorb(pila)) info.cancel();
	}
}
