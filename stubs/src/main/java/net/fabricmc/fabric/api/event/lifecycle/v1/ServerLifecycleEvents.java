/* Stand-in de Fabric API: ServerLifecycleEvents, lanzados por MinecraftServer al iniciar y al detenerse. */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(oyentes -> servidor ->
            oyentes.forEach(oyente -> oyente.onServerStarted(servidor)));
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>(oyentes -> servidor ->
            oyentes.forEach(oyente -> oyente.onServerStopped(servidor)));

    private ServerLifecycleEvents() {
    }

    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }

    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
