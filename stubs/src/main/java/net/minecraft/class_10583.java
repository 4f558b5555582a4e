/* Stand-in de Minecraft 1.21.10: class_10583 (LazyEntityReference), solo el tipo. */
package net.minecraft;

public final class class_10583<T> {
}
