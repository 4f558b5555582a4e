/* Stand-in de Minecraft 1.21.10: class_7225 (RegistryWrapper), solo el tipo de su WrapperLookup. */
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
