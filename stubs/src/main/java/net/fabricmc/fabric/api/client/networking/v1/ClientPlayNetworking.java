/* Stand-in de Fabric API: ClientPlayNetworking; codifica la carga útil con su códec y la manda al servidor. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void send(T carga) {
        class_8710.class_9154<T> id = (class_8710.class_9154<T>) carga.method_56479();
        class_9129 bytes = new class_9129();
        PayloadTypeRegistry.playC2S().codec(id).escribir(bytes, carga);
        // Delivered straight to the server in this JVM, not over a network connection.
        ServerPlayNetworking.recibir(class_310.method_1551().method_1562().conexion, id, bytes);
    }
}
