/* Stand-in de Minecraft 1.21.10: class_636 (ClientPlayerInteractionManager). */
package net.minecraft;

public class class_636 {
    private final class_634 red;

    public class_636(class_634 red) {
        this.red = red;
    }

    /** El clic se juega en el cliente y se manda al servidor, que lo juega en su menú. */
    public void clicEnHueco(int id, int boton, class_1713 accion, class_1657 jugador) {
        jugador.field_7512.clicEnHueco(id, boton, accion, jugador);
        class_3222 enServidor = red.conexion.method_32311();
        red.conexion.servidor.execute(() -> enServidor.field_7512.clicEnHueco(id, boton, accion, enServidor));
    }

    /** En creativo se manda la pila de un hueco del inventario y el servidor la pone tal cual. */
    public void method_2909(class_1799 pila, int hueco) {
        class_3222 enServidor = red.conexion.method_32311();
        // No checks; the game's server requires creative mode and a valid slot.
        red.conexion.servidor.execute(() -> enServidor.field_7498.method_7611(hueco).ponerPila(pila));
    }
}
