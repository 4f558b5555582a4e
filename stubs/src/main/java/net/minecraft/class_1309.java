/* Stand-in de Minecraft 1.21.10: class_1309 (LivingEntity). Al morir suelta su botín y lo que lleva con method_5699. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    /** Lo que suelta al morir (el juego real lo saca de su tabla de botín). */
    public final List<class_1799> botin = new ArrayList<>();

    public class_1309(class_1937 mundo) {
        super(mundo);
    }

    /** Los mobs del stand-in no llevan nada en la mano. */
    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    /** Muere por ese daño: suelta lo suyo y deja el mundo. */
    public void matar(class_1282 fuente) {
        if (mundo instanceof class_3218 servidor) method_16080(servidor, fuente);
        method_31472();
    }

    protected void method_16080(class_3218 mundo, class_1282 fuente) {
        for (class_1799 pila : botin) {
            method_5699(mundo, pila, 0.0F);
        }
        botin.clear();
        soltarInventario(mundo);
    }

    /** Lo que lleva encima; solo el jugador suelta algo. */
    protected void soltarInventario(class_3218 mundo) {
    }
}
