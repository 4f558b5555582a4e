/* Stand-in de Fabric API: Screens; los botones de una pantalla, en una lista que se puede cambiar. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;

public final class Screens {
    private Screens() {
    }

    public static List<class_339> getButtons(class_437 pantalla) {
        return pantalla.botones;
    }
}
