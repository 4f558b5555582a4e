package com.melnevan.net;

import com.melnevan.MelneVan;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Paquete con la seleccion de un objeto de una caja del menu abierto. Lleva el indice del slot
 * y la seleccion; el servidor la guarda en el ItemStack de la caja de ese slot.
 */
public final class SeleccionEnRed {

    public static final class_2960 ID = MelneVan.id("seleccion");

    private SeleccionEnRed() {
    }

    public static void registrarEnServidor() {
        ServerPlayNetworking.registerGlobalReceiver(PeticionSeleccion.ID, (peticion, contexto) -> {
            MinecraftServer server = contexto.server();
            class_3222 jugador = contexto.player();
            int indiceSlot = peticion.hueco();
            int seleccion = peticion.dentro();
            Runnable tarea = () -> {
                // The menu is read when the task runs, so it is whatever the player has open at
                // that moment.
                class_1703 contenedor = jugador.field_7512;
                // The index comes from the client, so values outside the open menu's slot list are
                // dropped silently instead of being looked up.
                if (indiceSlot < 0 || indiceSlot >= contenedor.field_7761.size()) {
                    return;
                }
                class_1799 pila = contenedor.method_7611(indiceSlot).method_7677();
                // Slots holding anything other than a box are left untouched.
                if (ContainerInserter.esCaja(pila)) {
                    CajaComoSaco.seleccionar(pila, seleccion);
                }
            };
            // Fuera del hilo del servidor, la tarea se encola para ejecutarse en el.
            if (server.method_18854()) {
                tarea.run();
            } else {
                server.execute(tarea);
            }
        });
    }
}
