/* Stand-in de Minecraft 1.21.10: class_1852 (SpecialCraftingRecipe), una receta de mesa hecha en código. */
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Locale;

public abstract class class_1852 implements class_1860<class_9695> {
    /** La categoría solo sirve al libro de recetas, que el stand-in no tiene. */
    public class_1852(class_7710 categoria) {
    }

    /** SpecialRecipeSerializer: crea la receta con la categoría de su JSON. */
    public static class class_1866<T extends class_1852> implements class_1865<T> {
        private final Fabrica<T> fabrica;

        public class_1866(Fabrica<T> fabrica) {
            this.fabrica = fabrica;
        }

        @Override
        public T leer(JsonObject json) {
            String categoria = json.has("category") ? json.get("category").getAsString() : "misc";
            return fabrica.crear(class_7710.valueOf(categoria.toUpperCase(Locale.ROOT)));
        }

        public interface Fabrica<T extends class_1852> {
            T crear(class_7710 categoria);
        }
    }
}
