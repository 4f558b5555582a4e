/* Stand-in de Minecraft 1.21.10: class_1263 (Inventory). */
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int hueco);

    void ponerPila(int hueco, class_1799 pila);

    void method_5431();

    /** Saca hasta n del hueco. */
    default class_1799 quitarPila(int hueco, int n) {
        class_1799 sacada = method_5438(hueco).partir(n);
        if (method_5438(hueco).method_7960()) ponerPila(hueco, class_1799.field_8037);
        return sacada;
    }
}
