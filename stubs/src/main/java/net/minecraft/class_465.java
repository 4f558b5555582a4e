/*
 * Stand-in de Minecraft 1.21.10: class_465 (HandledScreen), la pantalla de un menú con huecos.
 * El ratón pasa de hueco en hueco con enfocar(); la rueda y los clics pasan por los
 * manejadores de submenú como en el juego, y se dibuja el tooltip del hueco enfocado.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_465<T extends class_1703> extends class_437 {
    protected final T menu;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 field_2787;
    private final List<class_9930> field_52801 = new ArrayList<>();

    public class_465(T menu, class_2561 titulo) {
        super(titulo);
        this.menu = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
        field_52801.clear();
    }

    protected void method_62000(class_9930 manejador) {
        field_52801.add(manejador);
    }

    /** El ratón pasa a ese hueco (o a ninguno); los manejadores olvidan el que deja. */
    public void enfocar(class_1735 hueco) {
        class_1735 antes = field_2787;
        field_2787 = hueco;
        if (antes == null || antes == hueco || antes.method_7677().method_7960()) return;
        for (class_9930 manejador : field_52801) {
            if (manejador.method_61974(antes)) manejador.method_61978(antes);
        }
    }

    @Override
    public boolean method_25401(double x, double y, double horizontal, double vertical) {
        if (field_2787 == null || field_2787.method_7677().method_7960()) return false;
        for (class_9930 manejador : field_52801) {
            if (manejador.method_61974(field_2787)
                    && manejador.method_61973(horizontal, vertical, field_2787.field_7874, field_2787.method_7677())) return true;
        }
        return false;
    }

    /** Un clic del ratón sobre el hueco (botón 0 izquierdo, 1 derecho). */
    public void pulsarHueco(class_1735 hueco, int boton, class_1713 accion) {
        method_2383(hueco, hueco.field_7874, boton, accion);
    }

    protected void method_2383(class_1735 hueco, int id, int boton, class_1713 accion) {
        for (class_9930 manejador : field_52801) {
            if (manejador.method_61974(hueco)) manejador.method_64234(hueco, accion);
        }
        field_22787.field_1761.clicEnHueco(id, boton, accion, field_22787.field_1724);
    }

    @Override
    public void method_25394(class_332 g, int x, int y, float delta) {
        super.method_25394(g, x, y, delta);
        // Drawn even while the cursor holds a stack; HandledScreen draws it only with an empty
        // cursor.
        if (field_2787 == null || field_2787.method_7677().method_7960()) return;
        class_1799 pila = field_2787.method_7677();
        g.dibujarTooltip(field_22793, pila.method_7950(null, field_22787.field_1724, null), pila.method_32347(), x, y);
    }
}
