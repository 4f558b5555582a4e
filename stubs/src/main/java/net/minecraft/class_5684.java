/* Stand-in de Minecraft 1.21.10: class_5684 (TooltipComponent). */
package net.minecraft;

public interface class_5684 {
    int method_32661(class_327 fuente);

    int method_32664(class_327 fuente);

    void method_32666(class_327 fuente, int x, int y, int ancho, int alto, class_332 g);
}
