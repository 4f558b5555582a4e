package com.melnevan.dev;

import com.melnevan.MelneVan;
import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.crafting.ToolDyeRecipe;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;
import com.melnevan.util.Omitidos;
import com.melnevan.util.ToolLink;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

/**
 * Autoprueba (con -Dmelnevan.selftest): al arrancar el servidor comprueba la lógica
 * propia con objetos del juego y deja una línea por comprobación y un resumen.
 */
public final class AutoPrueba {

	private AutoPrueba() {
	}

	/** Devuelve si todas las comprobaciones salieron bien. */
	public static boolean ejecutar(MinecraftServer server) {
		// The box check and the recipe check always run. The skip-list check below adds one to the
		// total only when the list has an entry.
		int total = 2;

		// Una caja llenada con ContainerInserter y leída de vuelta.
		class_1799 caja = pila("minecraft:shulker_box", 1);
		class_1799 piedras = pila("minecraft:cobblestone", 40);
		// The check below passes only if piedras reports method_7960 after insertion and slot 0 of
		// the box holds a stack equal to a fresh 40 cobblestone.
		ContainerInserter.insert(caja, piedras);
		class_1799 dentro = CajaComoSaco.contenido(caja).get(0);
		int bien = comprobar("caja llenada y leida", piedras.method_7960()
				&& class_1799.method_7973(dentro, pila("minecraft:cobblestone", 40)));

		// Un pico vinculado con la receta tool_dye; la categoría solo sirve al libro de recetas.
		ToolDyeRecipe receta = new ToolDyeRecipe(null);
		// This is a 2×1 grid holding the pickaxe and then the red dye. matches() and craft() get
		// null for their second argument, so the recipe must work without it here.
		class_9694 mesa = class_9694.method_59986(2, 1,
				List.of(pila("minecraft:diamond_pickaxe", 1), pila("minecraft:red_dye", 1)));
		bien += comprobar("herramienta vinculada", receta.matches(mesa, null)
				&& ToolLink.getColor(receta.craft(mesa, null)) == ToolColor.RED);

		// El primer ítem de la lista de omitidos no se guarda.
		List<String> omitir = MelneVanConfig.get().omitir;
		if (omitir != null && !omitir.isEmpty()) {
			total++;
			bien += comprobar("omitido rechazado: " + omitir.get(0), Omitidos.omitido(pila(omitir.get(0), 1)));
		}

		MelneVan.LOGGER.info("[AUTOPRUEBA] {} de {} comprobaciones bien", bien, total);
		// This is true only if every check that ran counted 1.
		return bien == total;
	}

	private static int comprobar(String nombre, boolean bien) {
		MelneVan.LOGGER.info("[AUTOPRUEBA] {}: {}", nombre, bien ? "bien" : "FALLO");
		return bien ? 1 : 0;
	}

	private static class_1799 pila(String id, int cantidad) {
		class_2960 clave = class_2960.method_12829(id);
		// An id that does not parse and an id missing from the registry both fall back to
		// class_1799.field_8037. A bad skip-list entry then makes its check fail instead of
		// throwing.
		return clave == null ? class_1799.field_8037 : class_7923.field_41178.method_17966(clave)
				.map(objeto -> new class_1799(objeto, cantidad)).orElse(class_1799.field_8037);
	}
}
