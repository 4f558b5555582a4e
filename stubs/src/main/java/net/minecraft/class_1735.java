/* Stand-in de Minecraft 1.21.10: class_1735 (Slot), un hueco de un inventario dentro de un menú. */
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int indice;
    public int field_7874;

    public class_1735(class_1263 inventario, int indice) {
        this.field_7871 = inventario;
        this.indice = indice;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(indice);
    }

    public void ponerPila(class_1799 pila) {
        field_7871.ponerPila(indice, pila);
    }

    public boolean method_7674(class_1657 jugador) {
        return true;
    }

    public boolean method_32754(class_1657 jugador) {
        return true;
    }

    public boolean method_7680(class_1799 pila) {
        return true;
    }

    public class_1799 method_7671(int n) {
        return field_7871.quitarPila(indice, n);
    }

    public class_1799 method_32756(class_1799 pila) {
        return meter(pila, pila.method_7947());
    }

    /** Mete hasta n de la pila en el hueco; devuelve lo que queda de ella. */
    public class_1799 meter(class_1799 pila, int n) {
        class_1799 aqui = method_7677();
        if (pila.method_7960() || !method_7680(pila) || !aqui.method_7960() && !class_1799.method_31577(aqui, pila)) return pila;
        // Unlike the game, the cap here is only the stack's own maximum; no slot or inventory
        // limit applies.
        int mover = Math.min(Math.min(n, pila.method_7947()), pila.method_7914() - aqui.method_7947());
        if (aqui.method_7960()) {
            ponerPila(pila.partir(mover));
        } else {
            aqui.method_7933(mover);
            pila.method_7934(mover);
        }
        return pila;
    }
}
