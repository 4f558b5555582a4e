/* Stand-in de Minecraft 1.21.10: class_9139 (PacketCodec): escribe y lee un valor en un búfer. */
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V leer(B bufer);

    void escribir(B bufer, V valor);

    static <B, V> class_9139<B, V> de(BiConsumer<B, V> escritor, Function<B, V> lector) {
        return new class_9139<>() {
            @Override
            public V leer(B bufer) {
                return lector.apply(bufer);
            }

            @Override
            public void escribir(B bufer, V valor) {
                escritor.accept(bufer, valor);
            }
        };
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> de1,
            class_9139<? super B, T2> codec2, Function<C, T2> de2, BiFunction<T1, T2, C> crear) {
        return de((bufer, valor) -> {
            codec1.escribir(bufer, de1.apply(valor));
            codec2.escribir(bufer, de2.apply(valor));
        }, bufer -> crear.apply(codec1.leer(bufer), codec2.leer(bufer)));
    }

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> a, Function<? super O, ? extends V> desde) {
        return de((bufer, valor) -> escribir(bufer, desde.apply(valor)), bufer -> a.apply(leer(bufer)));
    }
}
