/* Stand-in de Minecraft 1.21.10: class_2248 (Block). Al romperse suelta su objeto (sin tablas de botín). */
package net.minecraft;

public class class_2248 {
    private final class_1792 suelta;

    public class_2248(class_1792 suelta) {
        this.suelta = suelta;
    }

    /** Suelta lo que da el bloque roto, pila a pila, con method_9577. */
    public static void method_9511(class_2680 estado, class_1937 mundo, class_2338 pos, class_2586 entidadDeBloque,
            class_1297 entidad, class_1799 herramienta) {
        if (estado.bloque().suelta != null) method_9577(mundo, pos, new class_1799(estado.bloque().suelta));
    }

    /** La pila aparece como objeto suelto en el centro del bloque. */
    public static void method_9577(class_1937 mundo, class_2338 pos, class_1799 pila) {
        if (mundo instanceof class_3218 servidor && !pila.method_7960()) {
            // Minecraft checks the doTileDrops rule and randomizes the spawn point.
            class_1542 objeto = new class_1542(mundo, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, pila);
            objeto.retraso = 10;
            servidor.aparecer(objeto);
        }
    }
}
