/* Stand-in de Minecraft 1.21.10: class_7919 (Tooltip) de un widget. */
package net.minecraft;

public record class_7919(class_2561 texto) {
    public static class_7919 method_47407(class_2561 texto) {
        return new class_7919(texto);
    }
}
