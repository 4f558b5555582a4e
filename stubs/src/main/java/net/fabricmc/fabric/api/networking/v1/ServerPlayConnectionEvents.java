/* Stand-in de Fabric API: ServerPlayConnectionEvents; DISCONNECT cuando un jugador se va. */
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(oyentes -> (conexion, servidor) ->
            oyentes.forEach(oyente -> oyente.onPlayDisconnect(conexion, servidor)));

    private ServerPlayConnectionEvents() {
    }

    public interface Disconnect {
        void onPlayDisconnect(class_3244 handler, MinecraftServer server);
    }
}
