/* Stand-in de Minecraft 1.21.10: class_9695 (RecipeInput). */
package net.minecraft;

public interface class_9695 {
    class_1799 method_59984(int hueco);

    int method_59983();
}
