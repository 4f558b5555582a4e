/* Stand-in de Minecraft 1.21.10: class_746 (ClientPlayerEntity), el jugador del lado del cliente. */
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 mundo) {
        super(mundo);
    }
}
