/* Stand-in de Minecraft 1.21.10: class_2371 (DefaultedList). */
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_2371<E> extends AbstractList<E> {
    private final List<E> elementos;

    private class_2371(List<E> elementos) {
        this.elementos = elementos;
    }

    public static <E> class_2371<E> method_10213(int tamano, E relleno) {
        // Unlike the game's fixed-size list with a non-null default, this one grows on add and
        // accepts null.
        return new class_2371<>(new ArrayList<>(Collections.nCopies(tamano, relleno)));
    }

    @Override
    public E get(int i) {
        return elementos.get(i);
    }

    @Override
    public E set(int i, E elemento) {
        return elementos.set(i, elemento);
    }

    @Override
    public void add(int i, E elemento) {
        elementos.add(i, elemento);
    }

    @Override
    public int size() {
        return elementos.size();
    }
}
