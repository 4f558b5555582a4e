/* Stand-in de Minecraft 1.21.10: class_5536 (ClickType). */
package net.minecraft;

public enum class_5536 {
    field_27013, // LEFT
    field_27014 // RIGHT
}
