/*
 * Stand-in de Fabric API: ServerPlayNetworking. Lo que llega de un cliente se decodifica con
 * el códec registrado y se entrega a su receptor en el hilo del servidor.
 */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEPTORES = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id,
            PlayPayloadHandler<T> receptor) {
        return RECEPTORES.putIfAbsent(id, receptor) == null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> PlayPayloadHandler<T> unregisterGlobalReceiver(class_8710.class_9154<T> id) {
        return (PlayPayloadHandler<T>) RECEPTORES.remove(id);
    }

    /** Llegan por esa conexión los bytes de una carga útil. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void recibir(class_3244 conexion, class_8710.class_9154<T> id, class_9129 bytes) {
        T carga = PayloadTypeRegistry.playC2S().codec(id).leer(bytes);
        PlayPayloadHandler<T> receptor = (PlayPayloadHandler<T>) RECEPTORES.get(id);
        if (receptor == null) return;
        Context contexto = new Context(conexion.method_32311(), conexion.servidor);
        conexion.servidor.execute(() -> receptor.receive(carga, contexto));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * A record here; Fabric's Context is an interface that also gives a responseSender.
     */
    public record Context(class_3222 player, MinecraftServer server) {
    }
}
