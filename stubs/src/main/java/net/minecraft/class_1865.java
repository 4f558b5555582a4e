/* Stand-in de Minecraft 1.21.10: class_1865 (RecipeSerializer): lee su receta del JSON. */
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
    T leer(JsonObject json);
}
