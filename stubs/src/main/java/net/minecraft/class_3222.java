/* Stand-in de Minecraft 1.21.10: class_3222 (ServerPlayerEntity); guarda lo que le sale en la barra de acción. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> barraDeAccion = new ArrayList<>();

    public class_3222(class_3218 mundo) {
        super(mundo);
    }

    public class_3218 method_51469() {
        return (class_3218) mundo;
    }

    /** En la barra de acción o en el chat; el stand-in solo guarda la barra. */
    public void method_7353(class_2561 mensaje, boolean barra) {
        if (barra) barraDeAccion.add(mensaje);
    }
}
