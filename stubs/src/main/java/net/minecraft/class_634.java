/* Stand-in de Minecraft 1.21.10: class_634 (ClientPlayNetworkHandler), el lado del cliente de la conexión. */
package net.minecraft;

public class class_634 {
    /** El otro extremo, en el servidor. */
    public final class_3244 conexion;

    public class_634(class_3244 conexion) {
        this.conexion = conexion;
    }
}
