/* Stand-in de Minecraft 1.21.10: class_5321 (RegistryKey), la clave de un registro. */
package net.minecraft;

/**
 * Holds only the id; RegistryKey also keeps its registry's id.
 */
public record class_5321<T>(class_2960 id) {
}
