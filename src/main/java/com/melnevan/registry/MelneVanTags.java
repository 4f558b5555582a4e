package com.melnevan.registry;

import com.melnevan.MelneVan;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Etiquetas de objetos del mod. */
public final class MelneVanTags {

	/** Herramientas que se pueden vincular a un color. */
	public static final class_6862<class_1792> LINKABLE_TOOLS = class_6862.method_40092(
		class_7924.field_41197, MelneVan.id("linkable_tools"));

	/** Que madera da la salva. */
	public static final class_6862<class_1792> BURST_WOOD = class_6862.method_40092(
		class_7924.field_41197, MelneVan.id("burst_wood"));

	/** Que mena da la salva. */
	public static final class_6862<class_1792> BURST_ORE = class_6862.method_40092(
		class_7924.field_41197, MelneVan.id("burst_ore"));

	/** Objetos que nunca se absorben. */
	public static final class_6862<class_1792> IGNORED = class_6862.method_40092(
		class_7924.field_41197, MelneVan.id("ignored"));

	/**
	 * The constants are only keys. Which items each tag holds comes from data loaded at run time,
	 * not from here.
	 */
	private MelneVanTags() {
	}
}
