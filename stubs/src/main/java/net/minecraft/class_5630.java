/* Stand-in de Minecraft 1.21.10: class_5630 (StackReference). */
package net.minecraft;

public interface class_5630 {
    boolean method_32332(class_1799 pila);
}
