/* Stand-in de Fabric API: Event, sus oyentes en orden de registro y un invocador que los llama. */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> oyentes = new ArrayList<>();
    private final T invocador;

    /**
     * Fabric builds events through EventFactory and supports phases; this stub does neither.
     */
    public Event(Function<List<T>, T> invocador) {
        this.invocador = invocador.apply(oyentes);
    }

    public void register(T oyente) {
        oyentes.add(oyente);
    }

    public T invoker() {
        return invocador;
    }
}
