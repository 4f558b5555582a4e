/*
 * Stand-in de Minecraft 1.21.10: MinecraftServer. Un mundo, las conexiones de sus jugadores,
 * las recetas leídas de data/<espacio>/recipe/ con su serializador, y el tick que lo mueve
 * todo; avisa a los eventos de Fabric API donde lo hace el juego real.
 */
package net.minecraft.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.Recursos;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_4093;
import net.minecraft.class_7923;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

public class MinecraftServer extends class_4093 {
    public final class_3218 mundo = new class_3218();
    private final List<class_1860<class_9695>> recetas = new ArrayList<>();
    private final List<class_3244> conexiones = new ArrayList<>();

    /** Lee las recetas y avisa a SERVER_STARTED. */
    @SuppressWarnings("unchecked")
    public void iniciar() {
        for (JsonObject receta : Recursos.leer("data", "recipe", "*.json")) {
            class_2960 tipo = class_2960.method_12829(receta.get("type").getAsString());
            // Unknown types are dropped silently, where the game logs an error.
            class_7923.field_41189.method_17966(tipo)
                    .ifPresent(serializador -> recetas.add((class_1860<class_9695>) serializador.leer(receta)));
        }
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** Lo que da la mesa de fabricación con esa rejilla de 3x3 (por filas), o nada. */
    public class_1799 fabricar(List<class_1799> rejilla) {
        class_9694 entrada = class_9694.method_59986(3, 3, rejilla);
        for (class_1860<class_9695> receta : recetas) {
            if (receta.method_8115(entrada, mundo)) return receta.method_8116(entrada, null);
        }
        return class_1799.field_8037;
    }

    /** Las tareas pendientes (lo que llegó de los clientes), el mundo, END_SERVER_TICK y los inventarios a los clientes. */
    public void tick() {
        ejecutarTareas();
        mundo.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        conexiones.forEach(class_3244::sincronizar);
    }

    public void detener() {
        // Only SERVER_STOPPED fires; in the game SERVER_STOPPING fires first.
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }

    /** El jugador entra al mundo; devuelve su conexión. */
    public class_3244 conectar(class_3222 jugador) {
        mundo.aparecer(jugador);
        class_3244 conexion = new class_3244(this, jugador);
        conexiones.add(conexion);
        return conexion;
    }

    /** El jugador se va: DISCONNECT, y deja el mundo. */
    public void desconectar(class_3244 conexion) {
        conexiones.remove(conexion);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(conexion, this);
        conexion.method_32311().method_31472();
    }
}
