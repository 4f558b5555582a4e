/* Stand-in de Minecraft 1.21.10: class_9930 (TooltipSubmenuHandler). */
package net.minecraft;

public interface class_9930 {
    boolean method_61974(class_1735 hueco);

    boolean method_61973(double horizontal, double vertical, int hueco, class_1799 pila);

    void method_61978(class_1735 hueco);

    void method_64234(class_1735 hueco, class_1713 accion);
}
