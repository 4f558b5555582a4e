package com.melnevan.inventory;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Meter ítems en una caja de shulker como ítem: sus 27 huecos se leen del componente de
 * contenedor, se llenan y se vuelven a escribir.
 */
public final class ContainerInserter {
    /**
     * Size of a shulker box's contents; reads are padded to this many slots and the fill loops
     * never look past it.
     */
    public static final int SLOTS = 27;

    private ContainerInserter() {
    }

    /** Si el lote es una caja de shulker. */
    public static boolean esCaja(class_1799 stack) {
        return !stack.method_7960()
                && stack.method_7909() instanceof class_1747 blockItem
                && blockItem.method_7711() instanceof class_2480;
    }

    /** Mete un lote; false si no entra nada. */
    public static boolean insert(class_1799 container, class_1799 stack) {
        // An empty stack never reads or rewrites the box.
        if (stack.method_7960()) {
            return false;
        }
        return insert(container, Collections.singletonList(stack));
    }

    /**
     * Mete varios lotes en una pasada, leyendo y escribiendo la caja una sola vez.
     */
    public static boolean insert(class_1799 container, List<class_1799> stacks) {
        // The box is read once, filled in memory and written back only if something moved, so a
        // full box leaves the item's components untouched.
        class_9288 component = container.method_58695(class_9334.field_49622, class_9288.field_49334);
        class_2371<class_1799> slots = class_2371.method_10213(SLOTS, class_1799.field_8037);
        component.method_57492(slots);

        boolean changed = false;
        // Stacks are filled in list order, so earlier ones take free slots first; each is shrunk
        // by the amount it moved.
        for (int i = 0; i < stacks.size(); i++) {
            if (fill(slots, stacks.get(i))) {
                changed = true;
            }
        }
        if (changed) {
            container.method_57379(class_9334.field_49622, class_9288.method_57493(slots));
        }
        return changed;
    }

    /** Cuántos ítems cabrían en la caja (apilando), sin tocarla. */
    public static int cuantoCabe(class_1799 container, class_1799 incoming) {
        if (incoming.method_7960()) {
            return 0;
        }
        class_9288 component = container.method_58695(class_9334.field_49622, class_9288.field_49334);
        class_2371<class_1799> slots = class_2371.method_10213(SLOTS, class_1799.field_8037);
        component.method_57492(slots);

        int queda = incoming.method_7947();
        int cabe = 0;
        for (int i = 0; i < SLOTS && queda > 0; i++) {
            class_1799 slot = slots.get(i);
            int hueco;
            if (slot.method_7960()) {
                // An empty slot takes up to the incoming item's max stack size.
                hueco = incoming.method_7914();
            } else if (class_1799.method_31577(slot, incoming)) {
                hueco = slot.method_7914() - slot.method_7947();
            } else {
                continue;
            }
            int entra = Math.min(hueco, queda);
            cabe += entra;
            queda -= entra;
        }
        return cabe;
    }

    /** Completa primero los montones iguales y después ocupa huecos vacíos; descuenta del lote. */
    private static boolean fill(class_2371<class_1799> slots, class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }

        boolean changed = false;
        // The first pass only tops up stacks with the same item and components, so partial stacks
        // fill before any empty slot is used.
        for (int i = 0; i < SLOTS && !stack.method_7960(); i++) {
            class_1799 existing = slots.get(i);
            if (existing.method_7960() || !class_1799.method_31577(existing, stack)) {
                continue;
            }
            int room = existing.method_7914() - existing.method_7947();
            if (room > 0) {
                int moving = Math.min(room, stack.method_7947());
                existing.method_7933(moving);
                stack.method_7934(moving);
                changed = true;
            }
        }

        for (int i = 0; i < SLOTS && !stack.method_7960(); i++) {
            if (slots.get(i).method_7960()) {
                // A copy with the moved count goes into the slot and the source is shrunk, leaving
                // the caller's stack as the remainder.
                int moving = Math.min(stack.method_7914(), stack.method_7947());
                slots.set(i, stack.method_46651(moving));
                stack.method_7934(moving);
                changed = true;
            }
        }

        return changed;
    }
}
