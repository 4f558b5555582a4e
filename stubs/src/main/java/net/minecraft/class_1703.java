/*
 * Stand-in de Minecraft 1.21.10: class_1703 (ScreenHandler). El clic de recoger va como en
 * el juego: primero el objeto del cursor (method_31565), luego el del hueco (method_31566) y,
 * si ninguno se encarga, coger, dejar o cambiar como siempre.
 */
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10213(0, null);
    private class_1799 cursor = class_1799.field_8037;

    protected void agregar(class_1735 hueco) {
        hueco.field_7874 = field_7761.size();
        field_7761.add(hueco);
    }

    public class_1735 method_7611(int id) {
        return field_7761.get(id);
    }

    public class_1799 method_34255() {
        return cursor;
    }

    public void ponerCursor(class_1799 pila) {
        cursor = pila;
    }

    /** Botón 0 izquierdo, 1 derecho. El stand-in solo juega la acción de recoger. */
    public void clicEnHueco(int id, int boton, class_1713 accion, class_1657 jugador) {
        // Minecraft also handles quick move, swap, clone, throw and drag. Here they do nothing.
        if (accion != class_1713.PICKUP) return;
        class_5536 clic = boton == 0 ? class_5536.field_27013 : class_5536.field_27014;
        class_1735 hueco = method_7611(id);
        class_1799 enHueco = hueco.method_7677();
        if (cursor.method_7909().method_31565(cursor, hueco, clic, jugador)
                || enHueco.method_7909().method_31566(enHueco, cursor, hueco, clic, jugador, pila -> {
                    cursor = pila;
                    return true;
                })) return;
        boolean derecho = clic == class_5536.field_27014;
        if (enHueco.method_7960() || !cursor.method_7960() && class_1799.method_31577(enHueco, cursor)) {
            cursor = hueco.meter(cursor, derecho ? 1 : cursor.method_7947());
        } else if (cursor.method_7960()) {
            cursor = hueco.method_7671(derecho ? (enHueco.method_7947() + 1) / 2 : enHueco.method_7947());
        } else {
            hueco.ponerPila(cursor);
            cursor = enHueco;
        }
    }
}
