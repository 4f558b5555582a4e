/* Stand-in de Minecraft 1.21.10: class_1860 (Recipe). */
package net.minecraft;

public interface class_1860<T extends class_9695> {
    boolean method_8115(T entrada, class_1937 mundo);

    class_1799 method_8116(T entrada, class_7225.class_7874 registros);

    class_1865<?> method_8119();
}
