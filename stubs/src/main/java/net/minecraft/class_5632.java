/* Stand-in de Minecraft 1.21.10: class_5632 (TooltipData), solo el tipo. */
package net.minecraft;

public interface class_5632 {
}
