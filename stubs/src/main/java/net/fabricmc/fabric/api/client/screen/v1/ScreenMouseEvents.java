/* Stand-in de Fabric API: ScreenMouseEvents; allowMouseScroll de cada pantalla. */
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    private ScreenMouseEvents() {
    }

    public static Event<AllowMouseScroll> allowMouseScroll(class_437 pantalla) {
        return pantalla.permitirRueda;
    }

    public interface AllowMouseScroll {
        boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
    }
}
