package com.melnevan.inventory;

import com.melnevan.component.MelneVanComponents;
import com.melnevan.config.MelneVanConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3417;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Usa una caja de shulker como saco: sus 27 huecos se leen y escriben en su componente de
 * contenedor (ver {@link ContainerInserter}), y aparte se guarda la selección del jugador.
 *
 * <p>Campo:
 * <ul>
 *   <li>{@link MelneVanComponents#SELECCION}: el puesto elegido.</li>
 * </ul>
 */
public final class CajaComoSaco {
    /** Sin puesto elegido: al sacar se usa el primero con algo. */
    public static final int NINGUNO = -1;

    private CajaComoSaco() {
    }

    /** Si la vista previa de cajas está activada en la configuración. */
    public static boolean activo() {
        return MelneVanConfig.get().vistaPreviaDeCajas;
    }

    // --- Selección ---

    public static int seleccion(class_1799 saco) {
        return saco.method_58695(MelneVanComponents.SELECCION, NINGUNO);
    }

    /**
     * Any negative index removes the component instead of storing it, so seleccion() then reports
     * NINGUNO.
     */
    public static void seleccionar(class_1799 saco, int puesto) {
        if (puesto < 0) {
            saco.method_57381(MelneVanComponents.SELECCION);
        } else {
            saco.method_57379(MelneVanComponents.SELECCION, puesto);
        }
    }

    // --- Contenido (espejo de la caja: sus propios huecos) ---

    public static class_2371<class_1799> contenido(class_1799 contenedor) {
        // Always a fresh 27-slot list; changes to it reach the item only through guardar().
        class_2371<class_1799> items = class_2371.method_10213(ContainerInserter.SLOTS, class_1799.field_8037);
        // A box without a contents component reads as 27 empty slots.
        contenedor.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(items);
        return items;
    }

    /**
     * Replaces the whole contents component with the given list.
     */
    public static void guardar(class_1799 contenedor, class_2371<class_1799> items) {
        contenedor.method_57379(class_9334.field_49622, class_9288.method_57493(items));
    }

    /** Cuántos puestos de la caja traen algo. */
    public static int cuantosLlenos(class_1799 contenedor) {
        int n = 0;
        for (class_1799 s : contenido(contenedor)) {
            if (!s.method_7960()) {
                n++;
            }
        }
        return n;
    }

    /** El puesto que robaría ahora. La selección manda mientras apunte a un puesto con algo;
     *  si no, el primero con algo. -1 si están todos vacíos. */
    public static int elegido(class_1799 contenedor) {
        return elegido(contenido(contenedor), seleccion(contenedor));
    }

    /**
     * A selection out of range or on an empty slot is ignored: selection 30 with items in slots 4
     * and 9 gives 4.
     */
    private static int elegido(class_2371<class_1799> items, int seleccion) {
        if (seleccion >= 0 && seleccion < items.size() && !items.get(seleccion).method_7960()) {
            return seleccion;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960()) {
                return i;
            }
        }
        return NINGUNO;
    }

    /** El lote que robaría ahora. Vacío si no hay. */
    public static class_1799 verElegido(class_1799 contenedor) {
        class_2371<class_1799> items = contenido(contenedor);
        int puesto = elegido(items, seleccion(contenedor));
        return puesto == NINGUNO ? class_1799.field_8037 : items.get(puesto);
    }

    /** Saca por completo el lote elegido, guarda la caja y pasa la selección al primer puesto
     *  cargado. Devuelve el lote (vacío si no había nada). */
    public static class_1799 sacarElegido(class_1799 contenedor) {
        class_2371<class_1799> items = contenido(contenedor);
        int puesto = elegido(items, seleccion(contenedor));
        if (puesto == NINGUNO) {
            return class_1799.field_8037;
        }
        class_1799 lote = items.get(puesto);
        // The slot is emptied before saving and before choosing again, so the elegido call below
        // skips it.
        items.set(puesto, class_1799.field_8037);
        guardar(contenedor, items);
        // El puesto ya está vacío, así que la selección pasa al primero con algo (o a ninguno).
        seleccionar(contenedor, elegido(items, puesto));
        return lote;
    }

    /** Mete un lote en la caja; las cajas de shulker no entran. Devuelve si se metió algo. */
    public static boolean meter(class_1799 contenedor, class_1799 lote) {
        // Shulker boxes are refused so no box ends up inside another. Whatever is inserted is
        // removed from lote, which may keep a remainder.
        return !lote.method_7960() && !ContainerInserter.esCaja(lote)
                && ContainerInserter.insert(contenedor, lote);
    }

    // --- Sonidos ---

    public static void sonarAlMeter(class_1657 player) {
        player.method_5783(class_3417.field_34376, 0.8F, tono(player));
    }

    public static void sonarAlFallar(class_1657 player) {
        player.method_5783(class_3417.field_52372, 0.8F, tono(player));
    }

    public static void sonarAlSacar(class_1657 player) {
        player.method_5783(class_3417.field_34377, 0.8F, tono(player));
    }

    private static float tono(class_1657 player) {
        // Pitch is 0.8 plus up to 0.4 of random variation, so repeated sounds differ slightly.
        return 0.8F + player.method_73183().method_8409().method_43057() * 0.4F;
    }
}
