/*
 * Exercises server-side behaviour on the shared world: the recipe that links a tool to a dye
 * color, and the storing of drops from broken blocks, killed mobs and dead players, and of
 * picked-up items, in a shulker box of that color. Each test starts from limpiar with a red-linked
 * diamond pickaxe in slot 0 and an empty red box in slot 1. The helpers break a block at (3, 0, 0)
 * or kill a victim at x 3, then tick the server. The later tests cover the skip list, the clamping
 * of config values and the forgetting of warning cooldowns on disconnect.
 */
package com.melnevan;

import static com.melnevan.Juego.JUEGO;
import static com.melnevan.Juego.JUGADOR;
import static com.melnevan.Juego.avisos;
import static com.melnevan.Juego.contenido;
import static com.melnevan.Juego.enElSuelo;
import static com.melnevan.Juego.pico;
import static com.melnevan.Juego.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.util.LinkFeedback;
import com.melnevan.util.ToolLink;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Principal;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Vincular herramientas y guardar en la caja lo que sueltan bloques, mobs y jugadores. */
class ServidorTest {
	private static final class_3218 MUNDO = JUEGO.servidor.mundo;

	private class_1799 caja;

	/** El jugador con un pico rojo en la mano y una caja roja en el inventario. */
	@BeforeEach
	void preparar() throws IOException {
		Juego.limpiar();
		caja = new class_1799(class_1802.caja(class_1767.RED));
		JUGADOR.method_31548().ponerPila(0, pico(class_1767.RED));
		JUGADOR.method_31548().ponerPila(1, caja);
	}

	private static void romper(class_2248 bloque) {
		class_2338 pos = new class_2338(3, 0, 0);
		MUNDO.ponerBloque(pos, new class_2680(bloque));
		MUNDO.romperBloque(pos, JUGADOR);
	}

	private static class_1799 fabricar(class_1799... pilas) {
		return JUEGO.servidor.fabricar(Principal.rejilla(pilas));
	}

	private static void matar(class_1309 victima, class_1799... botin) {
		victima.x = 3;
		victima.botin.addAll(List.of(botin));
		MUNDO.aparecer(victima);
		// The damage source names JUGADOR as the killer, which is what routes the drops to
		// JUGADOR's red box; the five ticks leave room for a delayed absorb.
		victima.matar(new class_1282(JUGADOR));
		ticks(5);
	}

	@Test
	void laRecetaVinculaUnaHerramientaConUnSoloTinte() {
		class_1799 rojo = new class_1799(class_1802.tinte(class_1767.RED));
		class_1799 vinculado = fabricar(new class_1799(class_1802.IRON_AXE), rojo);
		assertEquals(ToolColor.RED, ToolLink.getColor(vinculado));
		assertTrue(ToolLink.hasRenderData(vinculado, ToolColor.RED));
		// The recipe needs exactly one tool and one dye. A second dye, a second tool, a non-tool
		// or an already linked tool each give an empty result.
		assertTrue(fabricar(new class_1799(class_1802.IRON_AXE), rojo, new class_1799(class_1802.tinte(class_1767.BLUE))).method_7960());
		assertTrue(fabricar(new class_1799(class_1802.IRON_AXE), new class_1799(class_1802.IRON_SWORD), rojo).method_7960());
		assertTrue(fabricar(new class_1799(class_1802.STICK), rojo).method_7960());
		assertTrue(fabricar(vinculado, rojo).method_7960());
	}

	@Test
	void loQueSueltaUnBloqueEntraEnLaCajaTrasElRetrasoConfiguradoOAlMomento() {
		// With a 3-tick delay, the raw iron is still on the ground after 2 ticks and is in the box
		// after the third. With 0, the coal goes in during the break itself, with no tick needed.
		MelneVanConfig.get().absorbDelayTicks = 3;
		romper(class_2246.IRON_ORE);
		ticks(2);
		assertEquals(List.of("1 minecraft:raw_iron"), enElSuelo());
		ticks(1);
		assertEquals(List.of("1 minecraft:raw_iron"), contenido(caja));
		assertEquals(List.of(), enElSuelo());
		MelneVanConfig.get().absorbDelayTicks = 0;
		romper(class_2246.COAL_ORE);
		assertEquals(List.of("1 minecraft:raw_iron", "1 minecraft:coal"), contenido(caja));
		assertEquals(List.of(), enElSuelo());
	}

	@Test
	void loQueNoCabeSeQuedaEnElSueloConSuAviso() {
		// All 27 slots hold 64 sticks, so nothing fits and the cobblestone stays on the ground
		// with a "full" warning.
		class_2371<class_1799> llena = class_2371.method_10213(27, new class_1799(class_1802.STICK, 64));
		CajaComoSaco.guardar(caja, llena);
		romper(class_2246.STONE);
		ticks(5);
		assertEquals(List.of("1 minecraft:cobblestone"), enElSuelo());
		// With the box removed, the second break gives the other warning, and both messages appear
		// in order.
		JUGADOR.method_31548().ponerPila(1, class_1799.field_8037);
		romper(class_2246.STONE);
		ticks(5);
		assertEquals(List.of("Your Red shulker boxes are full: the drops stay on the ground",
				"No Red shulker box in your inventory: the drops stay on the ground"), avisos());
	}

	@Test
	void unPicoAbreUnaRafagaQueRecogeMenasLejanas() {
		// Breaking stone with the pickaxe opens a burst. Over the following ticks, the raw iron
		// and coal 30 blocks away are collected too, while the oak log stays on the ground.
		romper(class_2246.STONE);
		MUNDO.aparecer(new class_1542(MUNDO, 30, 0, 0, new class_1799(class_1802.RAW_IRON)));
		MUNDO.aparecer(new class_1542(MUNDO, 30, 0, 0, new class_1799(class_1802.COAL)));
		MUNDO.aparecer(new class_1542(MUNDO, 30, 0, 0, new class_1799(class_1802.OAK_LOG)));
		ticks(5);
		assertEquals(List.of("1 minecraft:cobblestone", "1 minecraft:raw_iron", "1 minecraft:coal"), contenido(caja));
		assertEquals(List.of("1 minecraft:oak_log"), enElSuelo());
	}

	@Test
	void loQueSueltaUnMobEntraEnLaCajaDeQuienLoMata() {
		// A plain class_1309 killed by JUGADOR drops two gunpowder, which end up in the red box.
		matar(new class_1309(MUNDO), new class_1799(class_1802.GUNPOWDER, 2));
		assertEquals(List.of("2 minecraft:gunpowder"), contenido(caja));
	}

	@Test
	void loQueSueltaUnJugadorMuertoSoloEntraConAbsorbPlayerDrops() {
		// A dead player's inventory stays on the ground by default; only after absorbPlayerDrops
		// is set does the second victim's gunpowder go into the box.
		class_3222 victima = new class_3222(MUNDO);
		victima.method_31548().ponerPila(0, new class_1799(class_1802.GUNPOWDER, 2));
		matar(victima);
		assertEquals(List.of(), contenido(caja));
		assertEquals(List.of("2 minecraft:gunpowder"), enElSuelo());
		MelneVanConfig.get().absorbPlayerDrops = true;
		victima = new class_3222(MUNDO);
		victima.method_31548().ponerPila(0, new class_1799(class_1802.GUNPOWDER, 3));
		matar(victima);
		assertEquals(List.of("3 minecraft:gunpowder"), contenido(caja));
	}

	@Test
	void losOmitidosDeLaListaYDeLaEtiquetaNuncaEntran() {
		// Rotten flesh is on the default list and the stick is kept out as well, so only the
		// gunpowder enters.
		matar(new class_1309(MUNDO), new class_1799(class_1802.ROTTEN_FLESH), new class_1799(class_1802.STICK),
				new class_1799(class_1802.GUNPOWDER));
		assertEquals(List.of("1 minecraft:gunpowder"), contenido(caja));
		assertEquals(List.of("1 minecraft:rotten_flesh", "1 minecraft:stick"), enElSuelo());
	}

	@Test
	void alRecogerEntraPrimeroEnLaCajaYElRestoVaAlInventario() {
		class_2371<class_1799> casiLlena = class_2371.method_10213(27, new class_1799(class_1802.STICK, 64));
		// 26 slots full of sticks and 60 gunpowder in the last one. Picking up 10 gunpowder puts 4
		// in the box (60 to 64) and the other 6 in inventory slot 2, since slots 0 and 1 are
		// taken.
		casiLlena.set(26, new class_1799(class_1802.GUNPOWDER, 60));
		CajaComoSaco.guardar(caja, casiLlena);
		MUNDO.aparecer(new class_1542(MUNDO, 0, 0, 0, new class_1799(class_1802.GUNPOWDER, 10)));
		ticks(1);
		assertEquals("64 minecraft:gunpowder", contenido(caja).get(26));
		assertEquals("6 minecraft:gunpowder", JUGADOR.method_31548().method_5438(2).toString());
		assertEquals(List.of(), enElSuelo());
	}

	@Test
	void laConfiguracionCorrigeLosNegativosYSeReescribe() throws IOException {
		Path archivo = FabricLoader.getInstance().getConfigDir().resolve("melnevan.json");
		// Negative values are clamped to 0 (or 0.0) and the file is rewritten with the corrected
		// values. An unparseable file is also rewritten, with absorbDelayTicks at 0.
		Files.writeString(archivo, "{\"absorbDelayTicks\": -3, \"absorbRadius\": -1.5, \"warningCooldownSeconds\": -9}");
		MelneVanConfig.load();
		assertEquals(0, MelneVanConfig.get().absorbDelayTicks);
		assertEquals(0.0, MelneVanConfig.get().absorbRadius);
		assertTrue(Files.readString(archivo).contains("\"warningCooldownSeconds\": 0"));
		Files.writeString(archivo, "{ roto");
		MelneVanConfig.load();
		assertTrue(Files.readString(archivo).contains("\"absorbDelayTicks\": 0"));
	}

	@Test
	void alDesconectarseSeOlvidaElEnfriamientoDeSusAvisos() {
		class_3222 otro = new class_3222(MUNDO);
		// A second player is connected so that the disconnect path can run for it.
		class_3244 conexion = JUEGO.servidor.conectar(otro);
		// The second identical warning within the cooldown is suppressed, leaving one message.
		// After the disconnect the cooldown is forgotten, and the same warning shows again.
		LinkFeedback.warnNoBox(otro, ToolColor.BLUE);
		LinkFeedback.warnNoBox(otro, ToolColor.BLUE);
		assertEquals(1, otro.barraDeAccion.size());
		JUEGO.servidor.desconectar(conexion);
		LinkFeedback.warnNoBox(otro, ToolColor.BLUE);
		assertEquals(2, otro.barraDeAccion.size());
	}
}
