/* Stand-in de Fabric API: ScreenEvents; AFTER_INIT al abrir cada pantalla, afterRender de cada una. */
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>(oyentes -> (cliente, pantalla, ancho, alto) ->
            oyentes.forEach(oyente -> oyente.afterInit(cliente, pantalla, ancho, alto)));

    private ScreenEvents() {
    }

    public static Event<AfterRender> afterRender(class_437 pantalla) {
        return pantalla.trasDibujar;
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
