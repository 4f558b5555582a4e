package com.melnevan.client.mixin;

import com.melnevan.client.tooltip.VistaPrevia;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9288;
import net.minecraft.class_9473;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Quita la lista de las líneas de tooltip cuando la vista previa gráfica está
 * dibujando el contenido. Sin esto el contenido de la caja saldría dos veces:
 * los dibujitos y debajo la lista en texto.
 */
@Mixin(class_9288.class)
public class ContenidoSinTextoMixin {
	/**
	 * Cancelling at HEAD means none of this component's text lines reach the consumer.
	 */
	@Inject(method = "method_57409", at = @At("HEAD"), cancellable = true)
	private void melnevan$sinListaDeTexto(class_1792.class_9635 context, Consumer<class_2561> consumer,
			class_1836 flag, class_9473 componentes, CallbackInfo info) {
		// The flag is only set while ItemStackTooltipMixin is building a box's tooltip, so other
		// items keep their text listing.
		if (VistaPrevia.callarListaDeTexto()) info.cancel();
	}
}
