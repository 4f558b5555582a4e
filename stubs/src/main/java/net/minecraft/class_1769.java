/* Stand-in de Minecraft 1.21.10: class_1769 (DyeItem). */
package net.minecraft;

public class class_1769 extends class_1792 {
    private final class_1767 color;

    public class_1769(class_1767 color) {
        super(64);
        this.color = color;
    }

    public class_1767 method_7802() {
        return color;
    }
}
