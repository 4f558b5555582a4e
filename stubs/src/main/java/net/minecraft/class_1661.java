/* Stand-in de Minecraft 1.21.10: class_1661 (PlayerInventory): 36 huecos, el 0 en la mano. */
package net.minecraft;

public class class_1661 implements class_1263 {
    /**
     * These are only the 36 main slots. Minecraft's inventory also has armor and offhand slots.
     */
    private final class_2371<class_1799> huecos = class_2371.method_10213(36, class_1799.field_8037);
    public int seleccionado;

    @Override
    public int method_5439() {
        return huecos.size();
    }

    @Override
    public class_1799 method_5438(int hueco) {
        return huecos.get(hueco);
    }

    @Override
    public void ponerPila(int hueco, class_1799 pila) {
        huecos.set(hueco, pila);
    }

    @Override
    public void method_5431() {
        // Sin guardado en disco no hay nada que marcar.
    }

    /** Completa las pilas iguales y luego ocupa un hueco vacío; true si entró algo. */
    public boolean method_7394(class_1799 pila) {
        int antes = pila.method_7947();
        for (class_1799 aqui : huecos) {
            if (!aqui.method_7960() && class_1799.method_31577(aqui, pila)) {
                int mover = Math.min(aqui.method_7914() - aqui.method_7947(), pila.method_7947());
                aqui.method_7933(mover);
                pila.method_7934(mover);
            }
        }
        for (int i = 0; i < huecos.size() && !pila.method_7960(); i++) {
            if (huecos.get(i).method_7960()) huecos.set(i, pila.partir(pila.method_7914()));
        }
        return pila.method_7947() < antes;
    }
}
