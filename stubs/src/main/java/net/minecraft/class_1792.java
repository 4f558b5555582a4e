/* Stand-in de Minecraft 1.21.10: class_1792 (Item). */
package net.minecraft;

public class class_1792 {
    private final int maximo;

    public class_1792(int maximo) {
        this.maximo = maximo;
    }

    int maximo() {
        return maximo;
    }

    /** Clic con esta pila en el cursor sobre un hueco; true si el objeto se encarga del clic. */
    public boolean method_31565(class_1799 pila, class_1735 hueco, class_5536 clic, class_1657 jugador) {
        return false;
    }

    /** Clic sobre el hueco que tiene esta pila; true si el objeto se encarga del clic. */
    public boolean method_31566(class_1799 pila, class_1799 enCursor, class_1735 hueco, class_5536 clic,
            class_1657 jugador, class_5630 cursor) {
        return false;
    }

    public class_2561 method_63680() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.method_43471(tipo() + "." + id.espacio() + "." + id.ruta());
    }

    String tipo() {
        return "item";
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.TooltipContext. */
    public interface class_9635 {
    }
}
