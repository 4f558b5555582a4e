package com.melnevan.storage;

import com.melnevan.component.ToolColor;
import com.melnevan.inventory.ContainerInserter;
import com.melnevan.util.LinkFeedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_3222;

/**
 * Reparte los items sueltos entre las cajas shulker del color indicado que el
 * jugador lleva en el inventario, en el orden de sus huecos.
 *
 * <p>Lector y escritor de la caja (componente + encaje de stacks) viven en
 * {@link ContainerInserter}.
 */
public final class ShulkerFinder {

	private ShulkerFinder() {}

	/** Guarda un stack en las cajas del color y avisa al jugador si no cabe.
	 *  Devuelve {@code true} si no queda nada del stack. Las cajas shulker no
	 *  se guardan. */
	public static boolean store(class_3222 player, ToolColor color, class_1799 stack) {
		if (stack.method_7960()) return true;
		// A shulker box stack is refused with no message and counts as not stored.
		if (isShulkerBox(stack)) return false;
		Filling f = fill(player, color, Collections.singletonList(stack));
		if (stack.method_7960()) return true; // guardó todo
		// When something is left over, the message tells a full box apart from no box of this
		// colour at all.
		if (f.foundMatchingBox()) LinkFeedback.warnBoxesFull(player, color);
		else LinkFeedback.warnNoBox(player, color);
		return false;
	}

	/**
	 * Mete varios items de una pasada: un solo recorrido entero del inventario
	 * para todos, un unico mensaje si alguno queda fuera.
	 */
	public static void storeAll(class_3222 player, ToolColor color, List<class_1799> stacks) {
		List<class_1799> pendientes = new ArrayList<>(stacks.size());
		for (int i = 0; i < stacks.size(); i++) {
			class_1799 s = stacks.get(i);
			// Empty and shulker box stacks are left out. The rest are filled together, so any
			// leftover gives one message.
			if (!s.method_7960() && !isShulkerBox(s)) pendientes.add(s);
		}
		if (pendientes.isEmpty()) return;
		Filling f = fill(player, color, pendientes);
		// No message when everything fitted.
		if (allEmpty(pendientes)) return;
		if (f.foundMatchingBox()) LinkFeedback.warnBoxesFull(player, color);
		else LinkFeedback.warnNoBox(player, color);
	}

	/** Vuelca un stack al color sin avisar: si no hay caja o no cabe, el stack
	 *  queda como estaba. Devuelve {@code true} si alguna caja cambio. */
	public static boolean storeQuietly(class_3222 player, ToolColor color, class_1799 stack) {
		if (stack.method_7960() || isShulkerBox(stack)) return false;
		// This reports whether a box changed, not whether the whole stack fitted. A partly stored
		// stack returns true.
		return fill(player, color, Collections.singletonList(stack)).changed();
	}

	/**
	 * Resultado de un recorrido: si se metio algo en alguna caja y si hubo
	 * alguna caja del color.
	 */
	private record Filling(boolean changed, boolean foundMatchingBox) {
	}

	private static Filling fill(class_3222 player, ToolColor color, List<class_1799> stacks) {
		class_1661 inventory = player.method_31548();
		boolean found = false;
		boolean changed = false;
		// Slots are scanned in index order, so boxes in lower slots fill first. A matching box
		// sets found even when it is full.
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 boxStack = inventory.method_5438(i);
			if (!matches(boxStack, color)) continue;
			found = true;
			if (ContainerInserter.insert(boxStack, stacks)) changed = true;
			// The scan stops early once nothing is left; otherwise every slot is checked.
			if (allEmpty(stacks)) break; // ya no queda nada por guardar
		}
		// The inventory is marked changed once, and only if a box took something.
		if (changed) inventory.method_5431();
		return new Filling(changed, found);
	}

	private static boolean allEmpty(List<class_1799> stacks) {
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).method_7960()) return false;
		}
		return true;
	}

	/** Cualquier caja shulker, sea del color que sea. */
	private static boolean isShulkerBox(class_1799 stack) {
		return stack.method_7909() instanceof class_1747 item
			&& item.method_7711() instanceof class_2480;
	}

	private static boolean matches(class_1799 stack, ToolColor color) {
		if (stack.method_7960() || !(stack.method_7909() instanceof class_1747 item)) return false;
		if (!(item.method_7711() instanceof class_2480 shulkerBlock)) return false;
		// Only boxes whose method_10528() equals color.dyeColor() match. isShulkerBox, by
		// contrast, accepts any colour.
		return shulkerBlock.method_10528() == color.dyeColor();
	}

}
