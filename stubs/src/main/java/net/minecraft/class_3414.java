/* Stand-in de Minecraft 1.21.10: class_3414 (SoundEvent). */
package net.minecraft;

public record class_3414(class_2960 id) {
}
