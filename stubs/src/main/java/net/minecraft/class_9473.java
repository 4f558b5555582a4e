/* Stand-in de Minecraft 1.21.10: class_9473 (ComponentsAccess), solo el tipo. */
package net.minecraft;

public interface class_9473 {
}
