/* Stand-in de Minecraft 1.21.10: class_9694 (CraftingRecipeInput), las pilas de la rejilla por filas. */
package net.minecraft;

import java.util.List;

public final class class_9694 implements class_9695 {
    private final List<class_1799> pilas;

    private class_9694(List<class_1799> pilas) {
        this.pilas = pilas;
    }

    public static class_9694 method_59986(int ancho, int alto, List<class_1799> pilas) {
        // Ancho and alto are ignored, unlike the game's input.
        return new class_9694(pilas);
    }

    @Override
    public class_1799 method_59984(int hueco) {
        return pilas.get(hueco);
    }

    @Override
    public int method_59983() {
        return pilas.size();
    }
}
