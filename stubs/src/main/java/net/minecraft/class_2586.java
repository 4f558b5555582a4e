/* Stand-in de Minecraft 1.21.10: class_2586 (BlockEntity), solo el tipo. */
package net.minecraft;

public class class_2586 {
}
