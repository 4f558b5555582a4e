/* Stand-in de Minecraft 1.21.10: class_3542 (StringIdentifiable). */
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> valores) {
        // The values are ignored; StringIdentifiable's codec encodes by their names.
        return new class_7292<>();
    }

    /** EnumCodec: el códec de un enum por sus nombres (DataFixerUpper es solo tipos aquí). */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
    }
}
