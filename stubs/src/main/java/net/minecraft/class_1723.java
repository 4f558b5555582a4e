/* Stand-in de Minecraft 1.21.10: class_1723 (PlayerScreenHandler): el menú del inventario, hueco a hueco. */
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventario) {
        // Slot ids here equal inventory indices, unlike Minecraft's order.
        for (int i = 0; i < inventario.method_5439(); i++) {
            agregar(new class_1735(inventario, i));
        }
    }
}
