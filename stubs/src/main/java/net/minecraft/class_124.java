/* Stand-in de Minecraft 1.21.10: class_124 (Formatting), los colores que usa el mod. */
package net.minecraft;

public enum class_124 {
    field_1061, // RED
    field_1063, // DARK_GRAY
    field_1080 // GRAY
}
