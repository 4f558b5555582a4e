package com.melnevan.client.mixin;

import com.melnevan.client.tooltip.VistaCajaData;
import com.melnevan.client.tooltip.VistaPrevia;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_2561;
import net.minecraft.class_5632;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Vista previa de las cajas de shulker en el tooltip. Mientras se arman las
 * líneas del tooltip se marca si el ítem es una caja, para que su lista de
 * texto se calle, y la imagen del tooltip lleva los datos para dibujar el
 * contenido.
 */
@Mixin(class_1799.class)
public class ItemStackTooltipMixin {
	/**
	 * Mientras dure la llamada, si el ítem es una caja, {@code
	 * VistaPrevia#callarListaDeTexto} cancela su lista de texto.
	 */
	@Inject(method = "method_7950", at = @At("HEAD"))
	private void melnevan$marcarQueEsCaja(class_1792.class_9635 context, class_1657 jugador, class_1836 tipo,
			CallbackInfoReturnable<List<class_2561>> returnable) {
		// Only a class_1747 whose block is a class_2480 sets the flag. Every other stack clears
		// it.
		VistaPrevia.marcarCaja(
				((class_1799) (Object) this).method_7909() instanceof class_1747 bloque
						&& bloque.method_7711() instanceof class_2480);
	}

	@Inject(method = "method_7950", at = @At("RETURN"))
	private void melnevan$desmarcar(class_1792.class_9635 context, class_1657 jugador, class_1836 tipo,
			CallbackInfoReturnable<List<class_2561>> returnable) {
		// Reset on return so the silenced text listing does not carry over to the next item's
		// tooltip.
		VistaPrevia.marcarCaja(false);
	}

	@Inject(method = "method_32347", at = @At("HEAD"), cancellable = true)
	private void melnevan$vistaPreviaDeLaCaja(CallbackInfoReturnable<Optional<class_5632>> returnable) {
		// Returning without a value lets the original method run, so the usual tooltip image is
		// kept.
		if (!VistaPrevia.activa()) return;

		class_1799 stack = (class_1799) (Object) this;
		// Solo las cajas de shulker llevan vista previa.
		if (!(stack.method_7909() instanceof class_1747 bloque)
				|| !(bloque.method_7711() instanceof class_2480 caja)) return;

		class_9288 componentes = stack.method_58694(class_9334.field_49622);
		if (componentes == null) {
			// Sin contenido guardado no hay nada que enseñar.
			return;
		}

		// Padded to ContainerInserter.SLOTS empty stacks so each index matches the box slot and
		// the chosen index. Slots the component does not fill stay empty.
		class_2371<class_1799> inventario = class_2371.method_10213(ContainerInserter.SLOTS, class_1799.field_8037);
		componentes.method_57492(inventario);

		class_1767 color = caja.method_10528();
		int elegido = CajaComoSaco.elegido(stack);
		// Setting the return value cancels the original. The record gets its own ArrayList. The
		// choice is -1 when nothing is chosen.
		returnable.setReturnValue(Optional.of(new VistaCajaData(color, new ArrayList<>(inventario), elegido)));
	}
}
