/* Stand-in de Minecraft 1.21.10: class_9129 (RegistryByteBuf). */
package net.minecraft;

public class class_9129 extends class_2540 {
}
