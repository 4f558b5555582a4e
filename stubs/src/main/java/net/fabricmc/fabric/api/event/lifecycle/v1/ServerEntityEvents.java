/* Stand-in de Fabric API: ServerEntityEvents; ENTITY_LOAD lo lanza class_3218 al entrar una entidad. */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

public final class ServerEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>(oyentes -> (entidad, mundo) ->
            oyentes.forEach(oyente -> oyente.onLoad(entidad, mundo)));

    private ServerEntityEvents() {
    }

    public interface Load {
        void onLoad(class_1297 entity, class_3218 world);
    }
}
