/*
 * Stand-in de Minecraft 1.21.10: class_9331 (ComponentType). El juego stand-in no guarda
 * pilas en disco ni las codifica para la red, así que los códecs no se guardan.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public static final class class_9332<T> {
        public class_9332<T> method_57881(Codec<T> codec) {
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> codec) {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>();
        }
    }
}
