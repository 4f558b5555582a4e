/*
 * Opens client screens on the shared started game and checks their layout and effects: a gear
 * button added to the pause menu, and the settings screen reached from it or from the ModMenu
 * entry point, which saves on Done. It also covers the item selector that edits the skip list, and
 * the shulker box tooltip preview. Buttons are found by their exact visible text and pressed one
 * pixel inside their top-left corner. Drawing is checked through the text of the recorded draw
 * calls.
 */
package com.melnevan;

import static com.melnevan.Juego.JUEGO;
import static com.melnevan.Juego.JUGADOR;
import static com.melnevan.Juego.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnevan.client.ConfigScreen;
import com.melnevan.client.SelectorScreen;
import com.melnevan.client.tooltip.VistaCajaData;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.util.Omitidos;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11909;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_465;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** El engranaje del menú de pausa, los ajustes, el selector de ítems y la vista previa de las cajas. */
class PantallasTest {

	@BeforeEach
	void preparar() throws IOException {
		// Restores the default config; the assertions on the skip list and the saved JSON depend
		// on starting from it.
		Juego.limpiar();
	}

	private static class_339 boton(String texto) {
		// Returns the first button on the current screen whose text matches exactly; orElseThrow
		// fails the test when none does.
		return JUEGO.cliente.pantalla.botones.stream()
				.filter(boton -> boton.method_25369().getString().equals(texto)).findFirst().orElseThrow();
	}

	/** Un clic del ratón sobre el botón con ese texto. */
	private static void pulsar(String texto) {
		class_339 boton = boton(texto);
		JUEGO.cliente.pantalla.method_25402(new class_11909(boton.method_46426() + 1, boton.method_46427() + 1), false);
	}

	private static List<String> dibujado(String empiezo) {
		// Draws a frame with the arguments 200 and 100 and keeps only the draw descriptions that
		// start with the prefix, so an empty prefix keeps them all.
		class_332 g = JUEGO.cliente.dibujar(200, 100);
		return g.trazos.stream().map(class_332.Trazo::que).filter(que -> que.startsWith(empiezo)).toList();
	}

	@Test
	void elEngranajeDelMenuDePausaAbreLosAjustes() {
		JUEGO.cliente.method_1507(new class_433());
		// The gear sits 24 pixels left of Advancements, on the same row.
		assertEquals(boton("Advancements").method_46426() - 24, boton("⚙").method_46426());
		assertEquals(boton("Advancements").method_46427(), boton("⚙").method_46427());
		pulsar("⚙");
		assertInstanceOf(ConfigScreen.class, JUEGO.cliente.pantalla);

		// This pause screen already puts its own button where the gear would go, so the gear must
		// move to 4 pixels right of the right edge of Statistics instead.
		JUEGO.cliente.method_1507(new class_433() {
			@Override
			protected void method_25426() {
				super.method_25426();
				class_339 progresos = boton("Advancements");
				method_37063(class_4185.method_46430(class_2561.method_43470("?"), b -> {
				}).method_46434(progresos.method_46426() - 24, progresos.method_46427(), 20, 20).method_46431());
			}
		});
		class_339 estadisticas = boton("Statistics");
		assertEquals(estadisticas.method_46426() + estadisticas.method_25368() + 4, boton("⚙").method_46426());
	}

	@Test
	void losAjustesDeModMenuSeGuardanAlTerminar() throws IOException {
		// Gunpowder is in the inventory so that "Add held item" has something to add; before the
		// edit it is not skipped.
		JUGADOR.method_31548().ponerPila(0, new class_1799(class_1802.GUNPOWDER));
		ticks(1);
		assertFalse(Omitidos.omitido(new class_1799(class_1802.GUNPOWDER)));
		class_433 pausa = new class_433();
		// Gets the settings screen through the modmenu entry point, as ModMenu would, with the
		// pause screen as parent so that Done must return to it.
		ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		JUEGO.cliente.method_1507(modMenu.getModConfigScreenFactory().create(pausa));
		// Each press toggles one setting: Enabled goes off, Store mob drops off, and Store player
		// drops on. The ✖ button removes rotten flesh from the skip list. The JSON then shows
		// those values, with absorbPickups still true.
		pulsar("Enabled");
		pulsar("Store mob drops");
		pulsar("Store player drops");
		pulsar("✖ Rotten Flesh");
		pulsar("Add held item");
		pulsar("Done");
		assertSame(pausa, JUEGO.cliente.pantalla);
		String json = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("melnevan.json"));
		assertTrue(json.contains("\"enabled\": false") && json.contains("\"absorbMobDrops\": false")
				&& json.contains("\"absorbPlayerDrops\": true") && json.contains("\"absorbPickups\": true"));
		// Rotten flesh is gone and gunpowder is appended at the end, and Omitidos sees the change
		// at once.
		assertEquals(List.of("minecraft:bone", "minecraft:spider_eye", "minecraft:string", "minecraft:gunpowder"),
				MelneVanConfig.get().omitir);
		assertTrue(Omitidos.omitido(new class_1799(class_1802.GUNPOWDER)));

		JUEGO.cliente.method_1507(new ConfigScreen(pausa));
		// Restore defaults brings back the four-item default list in its original order, with
		// rotten flesh first.
		pulsar("Restore defaults");
		pulsar("Done");
		assertEquals(List.of("minecraft:rotten_flesh", "minecraft:bone", "minecraft:spider_eye", "minecraft:string"),
				MelneVanConfig.get().omitir);
	}

	@Test
	void elSelectorBuscaDesplazaYAlternaLosOmitidos() {
		// A null parent is enough here, since the test only checks that the selector returns to
		// this settings screen.
		ConfigScreen ajustes = new ConfigScreen(null);
		JUEGO.cliente.method_1507(ajustes);
		pulsar("Choose items...");
		assertInstanceOf(SelectorScreen.class, JUEGO.cliente.pantalla);
		// The registry count minus one, because air is not offered. "1 / 2" means the items span
		// two pages.
		long sinAire = StreamSupport.stream(class_7923.field_41178.spliterator(), false).count() - 1;
		assertEquals(List.of("1 / 2   (" + sinAire + ")"), dibujado("1 / "));
		assertFalse(dibujado("objeto").contains("objeto minecraft:air"));
		// One downward wheel step moves to page 2.
		JUEGO.cliente.girarRueda(0, 0, 0, -1);
		assertEquals(List.of("2 / 2   (" + sinAire + ")"), dibujado("2 / "));
		// Search text narrows the list: both "red shulker" and the full id "minecraft:coal" leave
		// exactly one item.
		JUEGO.cliente.pantalla.escribir("red shulker");
		assertEquals(List.of("objeto minecraft:red_shulker_box"), dibujado("objeto"));

		pulsar("Done");
		pulsar("Choose items...");
		JUEGO.cliente.pantalla.escribir("minecraft:coal");
		assertEquals(List.of("objeto minecraft:coal"), dibujado("objeto"));
		// Clicks one pixel inside the left edge of a 9-column grid of 18-pixel cells centred on
		// the screen width, at height 47, which toggles coal. After Done, boton would throw if the
		// settings lacked a ✖ Coal button.
		JUEGO.cliente.pantalla.method_25402(new class_11909((class_310.ANCHO - 9 * 18) / 2 + 1, 47), false);
		pulsar("Done");
		assertSame(ajustes, JUEGO.cliente.pantalla);
		boton("✖ Coal");
	}

	@Test
	void laVistaPreviaDeUnaCajaSustituyeASuListaDeTexto() {
		// shulkerpeek está cargado (sus datos de prueba): la vista previa sale solo si se pide.
		MelneVanConfig.get().vistaPreviaAunqueHayaOtroMod = true;
		class_1799 caja = new class_1799(class_1802.caja(class_1767.RED));
		class_2371<class_1799> dentro = class_2371.method_10213(27, class_1799.field_8037);
		dentro.set(0, new class_1799(class_1802.COAL));
		dentro.set(4, new class_1799(class_1802.BONE, 3));
		CajaComoSaco.guardar(caja, dentro);
		CajaComoSaco.seleccionar(caja, 4);
		// method_32347 gives the stack's tooltip data; for this box it carries the dye color, the
		// contents by index and the selected index.
		VistaCajaData datos = (VistaCajaData) caja.method_32347().orElseThrow();
		assertEquals(class_1767.RED, datos.color());
		assertEquals("3 minecraft:bone", datos.contenido().get(4).toString());
		assertEquals(4, datos.seleccion());

		JUGADOR.method_31548().ponerPila(0, caja);
		ticks(1);
		class_465<?> inventario = new class_465<>(JUEGO.cliente.field_1724.field_7498, class_2561.method_43470("Inventory"));
		JUEGO.cliente.method_1507(inventario);
		inventario.enfocar(JUEGO.cliente.field_1724.field_7498.method_7611(0));
		class_332 g = JUEGO.cliente.dibujar(200, 100);
		List<String> textos = g.trazos.stream().map(class_332.Trazo::que).toList();
		// The preview draws the box name, an icon per stored item and the count 3 for the bones,
		// and drops the plain "Coal x1" text line.
		assertTrue(textos.containsAll(List.of("Red Shulker Box", "objeto minecraft:coal", "objeto minecraft:bone", "3")));
		assertFalse(textos.contains("Coal x1"));
		// Opaque white fills outline the selected slot with four rectangles. The first is at x 273
		// = 200 + 1 + 4 * 18, which shifts by 18 per index of the selected slot 4.
		List<class_332.Trazo> marco = g.trazos.stream().filter(t -> t.que().startsWith("relleno") && t.color() == 0xFFFFFFFF).toList();
		assertEquals(4, marco.size());
		assertEquals(200 + 1 + 4 * 18, marco.get(0).x());

		// With the option off, the plain text list returns (name, then one line per stack) and no
		// item icons are drawn.
		MelneVanConfig.get().vistaPreviaAunqueHayaOtroMod = false;
		assertEquals(List.of("Red Shulker Box", "Coal x1", "Bone x3"), dibujado("").subList(0, 3));
		assertEquals(List.of(), dibujado("objeto"));
	}
}
