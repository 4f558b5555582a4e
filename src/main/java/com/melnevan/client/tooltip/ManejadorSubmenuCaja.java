/*
 * Lets the mouse wheel move the chosen slot of a box among its filled slots. method_61974 limits
 * this to box stacks while CajaComoSaco is active. method_61973 turns the scroll into a step over
 * the indices from llenos, and elegir stores the result in the stack and sends a
 * PeticionSeleccion. method_61978 and method_64234 reset the choice to NINGUNO through elegir.
 */
package com.melnevan.client.tooltip;

import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;
import com.melnevan.net.PeticionSeleccion;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_9928;
import net.minecraft.class_9930;

import org.joml.Vector2i;

/**
 * La rueda que permite elegir el hueco de una caja. Recorre solo los huecos
 * llenos, y cada vez que la elección cambia se la manda al servidor.
 */
public class ManejadorSubmenuCaja implements class_9930 {
	private final class_310 cliente;
	private final class_9928 rueda = new class_9928();

	public ManejadorSubmenuCaja(class_310 cliente) {
		this.cliente = cliente;
	}

	/** Solo actúa sobre cajas, y solo si las cajas-saco están activas. */
	@Override
	public boolean method_61974(class_1735 slot) {
		return CajaComoSaco.activo() && ContainerInserter.esCaja(slot.method_7677());
	}

	@Override
	public boolean method_61973(double horizontal, double vertical, int slotIndex, class_1799 stack) {
		// An empty box gives an empty list, so the event goes unhandled.
		List<Integer> ocupados = llenos(stack);
		if (ocupados.isEmpty()) return false;

		Vector2i desplazamiento = rueda.method_61971(horizontal, vertical);
		// Vertical scroll sets the step; horizontal scroll, negated, is used only when the
		// vertical part is zero.
		int paso = desplazamiento.y != 0 ? desplazamiento.y : -desplazamiento.x;
		if (paso == 0) return false;

		// If the chosen slot is not filled, indexOf gives -1, which is clamped to 0; with filled
		// slots [0, 5, 12] and slot 5 chosen, elegida is 1.
		int elegida = Math.max(0, ocupados.indexOf(CajaComoSaco.elegido(stack)));
		int siguiente = class_9928.method_61972(paso, elegida, ocupados.size());
		// A box with a single filled slot, for example, yields no change, so nothing is sent.
		if (siguiente == elegida) return false;

		elegir(stack, slotIndex, ocupados.get(siguiente));
		return true;
	}

	/** Si la caja del hueco tiene un hueco elegido, quita la elección. */
	@Override
	public void method_61978(class_1735 slot) {
		class_1799 stack = slot.method_7677();
		if (ContainerInserter.esCaja(stack) && CajaComoSaco.seleccion(stack) != CajaComoSaco.NINGUNO) {
			elegir(stack, slot.field_7874, CajaComoSaco.NINGUNO);
		}
	}

	@Override
	public void method_64234(class_1735 slot, class_1713 accion) {
		if (accion == class_1713.field_7794 || accion == class_1713.field_7791) {
			method_61978(slot);
		}
	}

	private void elegir(class_1799 stack, int slotIndex, int seleccion) {
		// With no network handler, neither the stack nor the server is changed.
		if (cliente.method_1562() == null) return;
		CajaComoSaco.seleccionar(stack, seleccion);
		ClientPlayNetworking.send(new PeticionSeleccion(slotIndex, seleccion));
	}

	/**
	 * Indices of the non-empty stacks, in ascending order; this is the list the wheel steps
	 * through.
	 */
	private static List<Integer> llenos(class_1799 stack) {
		class_2371<class_1799> inventario = CajaComoSaco.contenido(stack);
		List<Integer> resultado = new ArrayList<>();
		for (int i = 0; i < inventario.size(); i++) {
			if (!inventario.get(i).method_7960()) resultado.add(i);
		}
		return resultado;
	}
}
