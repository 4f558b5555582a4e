package com.melnevan.net;

import com.melnevan.MelneVan;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Peticion del cliente para cambiar la seleccion de una caja: su hueco y la
 *  posicion elegida dentro de ella. */
public record PeticionSeleccion(int hueco, int dentro) implements class_8710 {

	/**
	 * The id comes from MelneVan.id("seleccion"). Sender and receiver must register the same one.
	 */
	public static final class_8710.class_9154<PeticionSeleccion> ID = new class_8710.class_9154<>(MelneVan.id("seleccion"));

	/**
	 * Fields are written as hueco then dentro. The order is part of the format and must match on
	 * both ends.
	 */
	public static final class_9139<class_9129, PeticionSeleccion> CODEC = class_9139.method_56435(
		class_9135.field_48550, PeticionSeleccion::hueco,
		class_9135.field_49675, PeticionSeleccion::dentro,
		PeticionSeleccion::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
