/*
 * Builds the mod's tool-dye recipe type from the ToolDyeRecipe constructor and adds it to the game
 * registry under the mod's "tool_dye" id when register() is called.
 */
package com.melnevan.registry;

import com.melnevan.MelneVan;
import com.melnevan.crafting.ToolDyeRecipe;

import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

/** El tipo de receta propio. */
public final class MelneVanRecipes {

	public static final class_1865<ToolDyeRecipe> TOOL_DYE =
		new class_1852.class_1866<>(ToolDyeRecipe::new);

	private MelneVanRecipes() {
	}

	public static void register() {
		class_2378.method_10230(
			class_7923.field_41189, MelneVan.id("tool_dye"), TOOL_DYE);
	}
}
