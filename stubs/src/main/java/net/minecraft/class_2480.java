/* Stand-in de Minecraft 1.21.10: class_2480 (ShulkerBoxBlock); sin color, la caja sin teñir. */
package net.minecraft;

public class class_2480 extends class_2248 {
    private final class_1767 color;

    public class_2480(class_1767 color) {
        super(null);
        this.color = color;
    }

    public class_1767 method_10528() {
        return color;
    }
}
