/* Stand-in de DataFixerUpper (Mojang): solo el tipo Codec que nombra el mod; aquí nada se serializa con él. */
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Empty here; the real Codec.INT encodes and decodes integers.
     */
    Codec<Integer> INT = new Codec<>() {
    };
}
