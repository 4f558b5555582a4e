/* Stand-in de Minecraft 1.21.10: class_9288 (ContainerComponent), copias de las pilas de un contenedor. */
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public final class class_9288 {
    public static final class_9288 field_49334 = new class_9288(List.of());

    private final List<class_1799> pilas;

    private class_9288(List<class_1799> pilas) {
        this.pilas = pilas;
    }

    public static class_9288 method_57493(List<class_1799> pilas) {
        // All stacks are kept as given, while the game's ContainerComponent drops trailing empty
        // stacks and refuses more than 256.
        return new class_9288(pilas.stream().map(class_1799::method_7972).toList());
    }

    public void method_57492(class_2371<class_1799> destino) {
        // Destination slots past the stored stacks keep what they had, while the game's copy sets
        // them to empty.
        for (int i = 0; i < pilas.size() && i < destino.size(); i++) {
            destino.set(i, pilas.get(i).method_7972());
        }
    }

    /** Una línea de tooltip por pila con algo. */
    public void method_57409(class_1792.class_9635 contexto, Consumer<class_2561> lineas, class_1836 tipo,
            class_9473 componentes) {
        // Every non-empty stack gets a line, while the game lists only the first few and sums the
        // rest in a single "more items" line.
        for (class_1799 pila : pilas) {
            if (!pila.method_7960()) {
                lineas.accept(class_2561.method_43469("item.container.item_count",
                        pila.method_7909().method_63680(), pila.method_7947()));
            }
        }
    }

    @Override
    public boolean equals(Object otro) {
        if (!(otro instanceof class_9288 contenedor) || contenedor.pilas.size() != pilas.size()) return false;
        for (int i = 0; i < pilas.size(); i++) {
            if (!class_1799.method_7973(pilas.get(i), contenedor.pilas.get(i))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return pilas.size();
    }
}
