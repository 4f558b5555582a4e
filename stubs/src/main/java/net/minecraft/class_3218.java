/* Stand-in de Minecraft 1.21.10: class_3218 (ServerWorld): sus entidades y bloques, sin física. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public final List<class_1297> entidades = new ArrayList<>();
    private final Map<class_2338, class_2680> bloques = new HashMap<>();

    public class_3218() {
        super(false);
    }

    /** La entidad entra en el mundo; se avisa con ENTITY_LOAD. */
    public void aparecer(class_1297 entidad) {
        entidades.add(entidad);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entidad, this);
    }

    public void ponerBloque(class_2338 pos, class_2680 estado) {
        bloques.put(pos, estado);
    }

    /** El jugador rompe el bloque con lo que lleva en la mano. */
    public void romperBloque(class_2338 pos, class_3222 jugador) {
        class_2680 estado = bloques.remove(pos);
        if (estado != null) class_2248.method_9511(estado, this, pos, null, jugador, jugador.method_6047());
    }

    /** Cada entidad avanza, los jugadores tocan lo que tienen a menos de un bloque y medio, y se retira lo quitado. */
    public void tick() {
        for (class_1297 entidad : List.copyOf(entidades)) {
            entidad.tick();
            if (!(entidad instanceof class_1657 jugador)) continue;
            for (class_1297 otra : List.copyOf(entidades)) {
                // Minecraft tests box overlap, not this squared distance under 2.25 (1.5 blocks).
                if (otra != jugador && otra.method_5805() && otra.method_5858(jugador) < 2.25) otra.method_5694(jugador);
            }
        }
        entidades.removeIf(class_1297::method_31481);
    }
}
