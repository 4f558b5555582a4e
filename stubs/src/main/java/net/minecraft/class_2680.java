/* Stand-in de Minecraft 1.21.10: class_2680 (BlockState). */
package net.minecraft;

public record class_2680(class_2248 bloque) {
}
