package com.melnevan;

import com.melnevan.component.MelneVanComponents;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.dev.AutoPrueba;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;
import com.melnevan.net.PeticionSeleccion;
import com.melnevan.registry.MelneVanRecipes;
import com.melnevan.storage.DelayedAbsorb;
import com.melnevan.util.LinkFeedback;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1542;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MelneVan implements ModInitializer {
	public static final String MOD_ID = "melnevan";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Config is loaded before anything else is registered.
		MelneVanConfig.load();
		MelneVanComponents.register();
		MelneVanRecipes.register();

		// Al desconectarse el jugador, se olvida su estado en LinkFeedback.
		ServerPlayConnectionEvents.DISCONNECT.register(
				(handler, server) -> LinkFeedback.forget(handler.method_32311().method_5667()));

		// Cada ítem suelto que aparece en el mundo pasa por la absorción diferida.
		ServerEntityEvents.ENTITY_LOAD.register(
				(entidad, mundo) -> {
					if (entidad instanceof class_1542 item)
						DelayedAbsorb.alAparecer(item, mundo);
				});
		ServerTickEvents.END_SERVER_TICK
				.register(DelayedAbsorb::tick);
		// Pending absorption state is cleared on stop so none of it carries over into a later
		// server started in the same process.
		ServerLifecycleEvents.SERVER_STOPPED
				.register(server -> DelayedAbsorb.limpiar());

		registrarSeleccion();

		// Arnés de pruebas automatizado (activo solo con -Dmelnevan.selftest)
		if (System.getProperty("melnevan.selftest") != null) {
			ServerLifecycleEvents.SERVER_STARTED
					.register(AutoPrueba::ejecutar);
		}

		LOGGER.info("Shulker Link listo");
	}

	/*
	 * El cliente envía la ranura y la selección; en el hilo del servidor se comprueba
	 * que la ranura existe en el menú abierto y que contiene una caja antes de aplicarla.
	 */
	private static void registrarSeleccion() {
		PayloadTypeRegistry.playC2S().register(PeticionSeleccion.ID, PeticionSeleccion.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(PeticionSeleccion.ID, (payload, context) -> {
			class_3222 jugador = context.player();
			Runnable aplicar = () -> {
				// The open menu is read when the task runs, not when the packet arrives, so a menu
				// swapped in between is the one that gets checked.
				var menu = jugador.field_7512;
				int hueco = payload.hueco();
				// A negative or too-large slot index from the client is dropped silently, and no
				// reply is sent.
				if (hueco < 0 || hueco >= menu.field_7761.size()) return;
				var stack = menu.method_7611(hueco).method_7677();
				if (!ContainerInserter.esCaja(stack)) return;
				CajaComoSaco.seleccionar(stack, payload.dentro());
			};
			// Runs inline when already on the server thread. Otherwise it is queued so the menu is
			// never touched from the network thread.
			if (context.server().method_18854()) aplicar.run();
			else context.server().execute(aplicar);
		});
	}

	/**
	 * Builds an identifier in this mod's namespace, e.g. id("x") gives melnevan:x.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
