/*
 * Starts the game once for the class and checks what the mod's entry points left behind: the
 * config file, three registry entries, and an accessor mixin on item entities. It then runs the
 * built-in self-test against the started server.
 */
package com.melnevan;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnevan.dev.AutoPrueba;
import com.melnevan.mixin.ItemEntityThrowerAccessor;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Principal;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** El mod arrancado como lo arranca el juego: sus puntos de entrada y sus mixins. */
class ArranqueTest {
	private static final Principal JUEGO = Principal.iniciar();

	@Test
	void losPuntosDeEntradaRegistranTodoYLosMixinsSeAplican() {
		Path config = FabricLoader.getInstance().getConfigDir().resolve("melnevan.json");
		// Requires the config path to lie under target, which keeps the file the tests write
		// inside the build directory.
		assertTrue(config.toAbsolutePath().startsWith(Path.of("target").toAbsolutePath()));
		assertTrue(Files.exists(config));
		assertTrue(class_7923.field_49658.method_17966(MelneVan.id("tool_color")).isPresent());
		assertTrue(class_7923.field_49658.method_17966(MelneVan.id("seleccion")).isPresent());
		assertTrue(class_7923.field_41189.method_17966(MelneVan.id("tool_dye")).isPresent());
		Object objeto = new class_1542(JUEGO.servidor.mundo, 0, 0, 0, new class_1799(class_1802.STICK));
		// A fresh item entity with no thrower must report null. The cast itself throws
		// ClassCastException unless the accessor interface was mixed into class_1542.
		assertNull(((ItemEntityThrowerAccessor) objeto).melnevan$getThrower());
	}

	@Test
	void laAutopruebaPasaEnElServidorArrancado() {
		assertTrue(AutoPrueba.ejecutar(JUEGO.servidor));
	}
}
