/* Stand-in de Minecraft 1.21.10: class_327 (TextRenderer), solo el tipo: no hay pantalla real. */
package net.minecraft;

public class class_327 {
}
