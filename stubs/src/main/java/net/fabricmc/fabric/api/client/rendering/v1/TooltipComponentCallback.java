/* Stand-in de Fabric API: TooltipComponentCallback; el primer componente que dé un oyente. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

public interface TooltipComponentCallback {
    Event<TooltipComponentCallback> EVENT = new Event<>(oyentes -> datos -> oyentes.stream()
            .map(oyente -> oyente.getComponent(datos)).filter(componente -> componente != null).findFirst().orElse(null));

    class_5684 getComponent(class_5632 data);
}
