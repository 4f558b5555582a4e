/* Stand-in de Minecraft 1.21.10: class_1937 (World). */
package net.minecraft;

public class class_1937 {
    private final boolean cliente;
    private final class_5819 azar = new class_5819();

    public class_1937(boolean cliente) {
        this.cliente = cliente;
    }

    public class_5819 method_8409() {
        return azar;
    }

    public boolean method_8608() {
        return cliente;
    }
}
