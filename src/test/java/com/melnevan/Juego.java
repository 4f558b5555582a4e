package com.melnevan;

import com.melnevan.config.MelneVanConfig;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.storage.DelayedAbsorb;
import com.melnevan.util.LinkFeedback;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Principal;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/** El juego arrancado que comparten las pruebas, y cómo dejarlo como estaba. */
final class Juego {
	/**
	 * This one started game is shared by every test class that imports it, so each test must start
	 * with limpiar().
	 */
	static final Principal JUEGO = Principal.iniciar();
	static final class_3222 JUGADOR = JUEGO.jugador;

	private Juego() {
	}

	/** Configuración por defecto, inventario y cursor vacíos, nada en el suelo, sin ventanas ni avisos. */
	static void limpiar() throws IOException {
		// "{}" gives the default settings. load() must follow the write so the in-memory config
		// matches the file.
		Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("melnevan.json"), "{}");
		MelneVanConfig.load();
		// This clears the 36 main inventory slots.
		for (int i = 0; i < 36; i++) JUGADOR.method_31548().ponerPila(i, class_1799.field_8037);
		JUGADOR.field_7512.ponerCursor(class_1799.field_8037);
		JUEGO.cliente.field_1724.field_7512.ponerCursor(class_1799.field_8037);
		// Item entities left over from earlier tests would otherwise show up in enElSuelo().
		JUEGO.servidor.mundo.entidades.removeIf(entidad -> entidad instanceof class_1542);
		DelayedAbsorb.limpiar();
		// Otherwise a warning cooldown left by an earlier test could hide the warnings a test
		// expects.
		LinkFeedback.forget(JUGADOR.method_5667());
		JUGADOR.barraDeAccion.clear();
		// A final tick lets the cleared state settle before the test starts.
		JUEGO.servidor.tick();
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) JUEGO.servidor.tick();
	}

	/** Un pico de diamante vinculado al color con la receta. */
	static class_1799 pico(class_1767 color) {
		return JUEGO.servidor.fabricar(Principal.rejilla(new class_1799(class_1802.DIAMOND_PICKAXE),
				new class_1799(class_1802.tinte(color))));
	}

	/** Las pilas con algo de una caja, como texto. */
	static List<String> contenido(class_1799 caja) {
		return CajaComoSaco.contenido(caja).stream().filter(pila -> !pila.method_7960()).map(String::valueOf).toList();
	}

	static List<String> enElSuelo() {
		// Entities failing method_5805 are left out, so absorbed or picked-up items are not
		// listed.
		return JUEGO.servidor.mundo.entidades.stream().filter(entidad -> entidad instanceof class_1542 && entidad.method_5805())
				.map(entidad -> String.valueOf(((class_1542) entidad).method_6983())).toList();
	}

	static List<String> avisos() {
		return JUGADOR.barraDeAccion.stream().map(class_2561::getString).toList();
	}
}
