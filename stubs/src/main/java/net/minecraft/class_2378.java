/* Stand-in de Minecraft 1.21.10: class_2378 (Registry), ids y valores en orden de registro. */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> porId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registro, class_2960 id, T valor) {
        // Unlike the game, a duplicate id silently replaces the earlier value instead of throwing.
        registro.porId.put(id, valor);
        registro.ids.put(valor, id);
        return valor;
    }

    public class_2960 method_10221(T valor) {
        return ids.get(valor);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(porId.get(id));
    }

    @Override
    public Iterator<T> iterator() {
        return porId.values().iterator();
    }
}
