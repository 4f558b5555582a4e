/* Stand-in de Minecraft 1.21.10: class_1542 (ItemEntity), un objeto suelto en el mundo. */
package net.minecraft;

public class class_1542 extends class_1297 {
    /** Quien lo lanzó; el stand-in no lanza objetos, así que queda sin lanzador. */
    private class_10583<class_1297> field_7200;
    private final class_1799 pila;
    private int edad;
    /** Ticks que faltan para poder recogerlo. */
    int retraso;

    public class_1542(class_1937 mundo, double x, double y, double z, class_1799 pila) {
        super(mundo);
        this.x = x;
        this.y = y;
        this.z = z;
        this.pila = pila;
    }

    public class_1799 method_6983() {
        return pila;
    }

    public int method_6985() {
        return edad;
    }

    @Override
    public void tick() {
        // Unlike Minecraft, age here never despawns the item and nothing moves it.
        edad++;
        if (retraso > 0) retraso--;
    }

    /** Al tocarlo un jugador entra en su inventario; si entra entero, desaparece. */
    @Override
    public void method_5694(class_1657 jugador) {
        if (mundo.method_8608() || retraso > 0) return;
        if (jugador.method_31548().method_7394(pila) && pila.method_7960()) method_31472();
    }
}
