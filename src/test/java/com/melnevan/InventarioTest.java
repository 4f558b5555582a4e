/*
 * Drives the client inventory screen on the shared started game and checks that the server's
 * stacks and cursor follow. It covers a shulker box used like a bag through pick-up clicks, the
 * scroll wheel moving the box's selection with PeticionSeleccion carrying it to the server, and a
 * click on a class_481 screen. Each test starts from Juego.limpiar with a red box in slot 0 and
 * ten gunpowder in slot 1. Each click helper call ticks the server once, so the server's copy can
 * be asserted right after.
 */
package com.melnevan;

import static com.melnevan.Juego.JUEGO;
import static com.melnevan.Juego.JUGADOR;
import static com.melnevan.Juego.contenido;
import static com.melnevan.Juego.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.net.PeticionSeleccion;
import com.melnevan.net.SeleccionEnRed;

import java.io.IOException;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1713;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** La caja como saco en los clics del inventario, la elección con la rueda y el creativo. */
class InventarioTest {
	/**
	 * The client-side player; JUGADOR is its server counterpart, and the assertions compare the
	 * two.
	 */
	private static final class_746 CLIENTE = JUEGO.cliente.field_1724;

	/**
	 * The screen that the helpers click on; abrir keeps it in step with the client's current
	 * screen.
	 */
	private class_465<?> pantalla;

	/** Una caja roja vacía en el hueco 0, diez de pólvora en el 1, y el inventario abierto. */
	@BeforeEach
	void preparar() throws IOException {
		Juego.limpiar();
		JUGADOR.method_31548().ponerPila(0, new class_1799(class_1802.caja(class_1767.RED)));
		JUGADOR.method_31548().ponerPila(1, new class_1799(class_1802.GUNPOWDER, 10));
		ticks(1);
		abrir(new class_465<>(CLIENTE.field_7498, class_2561.method_43470("Inventory")));
	}

	private void abrir(class_465<?> nueva) {
		JUEGO.cliente.method_1507(nueva);
		pantalla = nueva;
	}

	/** Un clic de recoger en el hueco; lo aplica también el servidor, en su tick. */
	private void clic(int hueco, int boton) {
		// Button 0 is a left click and 1 a right click in PICKUP mode; the slot is looked up in
		// the client player's screen handler.
		pantalla.pulsarHueco(CLIENTE.field_7498.method_7611(hueco), boton, class_1713.PICKUP);
		ticks(1);
	}

	private static String enServidor(int hueco) {
		return JUGADOR.method_31548().method_5438(hueco).toString();
	}

	private static String cursor() {
		return JUGADOR.field_7512.method_34255().toString();
	}

	@Test
	void conLaCajaEnElRatonMeteLoDelHuecoYSacaLoElegido() {
		// Left-clicking slot 0 picks up the box, then left-clicking slot 1 pours the ten gunpowder
		// into the box on the cursor, which leaves slot 1 empty on the server.
		clic(0, 0);
		clic(1, 0);
		assertEquals(List.of("10 minecraft:gunpowder"), contenido(JUGADOR.field_7512.method_34255()));
		assertEquals("0 minecraft:air", enServidor(1));
		// A right click on empty slot 2 takes out the selected stack, all ten gunpowder, and
		// leaves the box empty. The last check confirms the client cursor matches the server's.
		clic(2, 1);
		assertEquals("10 minecraft:gunpowder", enServidor(2));
		assertEquals(List.of(), contenido(JUGADOR.field_7512.method_34255()));
		assertEquals(cursor(), CLIENTE.field_7512.method_34255().toString());
	}

	@Test
	void conLaCajaEnElHuecoMeteLoDelRatonYSacaLoElegido() {
		// The roles are reversed here: the gunpowder is on the cursor and the box stays in slot 0,
		// and clicking the box pours all ten in.
		clic(1, 0);
		clic(0, 0);
		assertEquals(List.of("10 minecraft:gunpowder"), contenido(JUGADOR.method_31548().method_5438(0)));
		assertEquals("0 minecraft:air", cursor());
		// With an empty cursor, a right click takes out the whole selected stack (10). A second
		// right click with gunpowder on the cursor puts one back, leaving 9 on the cursor and 1 in
		// the box.
		clic(0, 1);
		assertEquals("10 minecraft:gunpowder", cursor());
		clic(0, 1);
		assertEquals("9 minecraft:gunpowder", cursor());
		assertEquals(List.of("1 minecraft:gunpowder"), contenido(JUGADOR.method_31548().method_5438(0)));
		// The blue box is put on the cursor on both sides directly. Clicking the red box with
		// another box on the cursor swaps them as plain stacks, and the red box carries its 1
		// gunpowder onto the cursor.
		JUGADOR.field_7512.ponerCursor(new class_1799(class_1802.caja(class_1767.BLUE)));
		CLIENTE.field_7512.ponerCursor(new class_1799(class_1802.caja(class_1767.BLUE)));
		clic(0, 0);
		assertEquals("1 minecraft:blue_shulker_box", enServidor(0));
		assertEquals(List.of("1 minecraft:gunpowder"), contenido(JUGADOR.field_7512.method_34255()));
	}

	@Test
	void laRuedaEligeEnLaCajaYElServidorLoAplica() {
		// 27 slots with items only at indices 0, 4 and 9, so the wheel has three filled stops to
		// move between.
		class_2371<class_1799> dentro = class_2371.method_10213(27, class_1799.field_8037);
		dentro.set(0, new class_1799(class_1802.COAL));
		dentro.set(4, new class_1799(class_1802.BONE));
		dentro.set(9, new class_1799(class_1802.STRING));
		CajaComoSaco.guardar(JUGADOR.method_31548().method_5438(0), dentro);
		ticks(1);
		pantalla.enfocar(CLIENTE.field_7498.method_7611(0));
		// With slot 0 hovered, each downward step (-1) moves the selection to the next filled
		// index: 4 on the client at once, then 9, which the server holds after a tick.
		JUEGO.cliente.girarRueda(0, 0, 0, -1);
		assertEquals(4, CajaComoSaco.seleccion(CLIENTE.method_31548().method_5438(0)));
		JUEGO.cliente.girarRueda(0, 0, 0, -1);
		ticks(1);
		assertEquals(9, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(0)));
		// Two requests the server must refuse: slot 99, and slot 1, which holds gunpowder rather
		// than a box. The server's selection stays 9 and slot 1 still reports -1.
		ClientPlayNetworking.send(new PeticionSeleccion(99, 4));
		ClientPlayNetworking.send(new PeticionSeleccion(1, 4));
		ticks(1);
		assertEquals(9, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(0)));
		assertEquals(-1, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(1)));
		// A field_7794 click on the box clears its selection on the server. The next wheel step on
		// the client then lands on 4 again.
		pantalla.pulsarHueco(CLIENTE.field_7498.method_7611(0), 0, class_1713.field_7794);
		ticks(1);
		assertEquals(-1, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(0)));
		JUEGO.cliente.girarRueda(0, 0, 0, -1);
		assertEquals(4, CajaComoSaco.seleccion(CLIENTE.method_31548().method_5438(0)));
		// Unfocusing the slot resets the selection to -1 on the client immediately and on the
		// server after a tick.
		pantalla.enfocar(null);
		assertEquals(-1, CajaComoSaco.seleccion(CLIENTE.method_31548().method_5438(0)));
		ticks(1);
		assertEquals(-1, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(0)));
	}

	/** SeleccionEnRed hace el trabajo del receptor del arranque; se pone en su lugar y se devuelve. */
	@Test
	void elReceptorDeSeleccionEnRedAplicaLaEleccion() {
		// Swaps the start-up receiver for SeleccionEnRed's; the finally block restores the
		// original so later tests see the same networking.
		var delArranque = ServerPlayNetworking.unregisterGlobalReceiver(PeticionSeleccion.ID);
		SeleccionEnRed.registrarEnServidor();
		try {
			ClientPlayNetworking.send(new PeticionSeleccion(99, 4));
			ClientPlayNetworking.send(new PeticionSeleccion(1, 4));
			// Only the valid request (slot 0, index 9) takes effect; the other two are ignored, as
			// in the wheel test.
			ClientPlayNetworking.send(new PeticionSeleccion(0, 9));
			ticks(1);
			assertEquals(9, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(0)));
			assertEquals(-1, CajaComoSaco.seleccion(JUGADOR.method_31548().method_5438(1)));
		} finally {
			ServerPlayNetworking.unregisterGlobalReceiver(PeticionSeleccion.ID);
			ServerPlayNetworking.registerGlobalReceiver(PeticionSeleccion.ID, delArranque);
		}
	}

	@Test
	void unClicEnCreativoConUnaCajaLlegaAlServidor() {
		// The cursor is set on the client handler only, so the five coal that end up in the box on
		// the server show that the click was sent there.
		abrir(new class_481(CLIENTE));
		CLIENTE.field_7498.ponerCursor(new class_1799(class_1802.COAL, 5));
		pantalla.pulsarHueco(CLIENTE.field_7498.method_7611(0), 0, class_1713.PICKUP);
		ticks(1);
		assertEquals(List.of("5 minecraft:coal"), contenido(JUGADOR.method_31548().method_5438(0)));
	}
}
