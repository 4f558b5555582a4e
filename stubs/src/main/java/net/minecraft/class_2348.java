/* Stand-in de Minecraft 1.21.10: class_2348 (DefaultedRegistry), el tipo del registro de objetos. */
package net.minecraft;

public class class_2348<T> extends class_2378<T> {
}
