/* Stand-in de Minecraft 1.21.10: class_7710 (CraftingRecipeCategory). */
package net.minecraft;

public enum class_7710 {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
