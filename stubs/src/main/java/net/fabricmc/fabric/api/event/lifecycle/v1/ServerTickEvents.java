/* Stand-in de Fabric API: ServerTickEvents; END_SERVER_TICK al final de cada tick del servidor. */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final Event<EndTick> END_SERVER_TICK = new Event<>(oyentes -> servidor ->
            oyentes.forEach(oyente -> oyente.onEndTick(servidor)));

    private ServerTickEvents() {
    }

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
