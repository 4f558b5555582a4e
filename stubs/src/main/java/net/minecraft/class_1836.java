/* Stand-in de Minecraft 1.21.10: class_1836 (TooltipType), solo el tipo. */
package net.minecraft;

public interface class_1836 {
}
