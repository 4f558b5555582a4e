package com.melnevan.util;

import com.melnevan.config.MelneVanConfig;
import com.melnevan.registry.MelneVanTags;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * La lista de omitidos: ítems que nunca deben entrar a la caja. Salen del tag
 * IGNORED y de la lista "omitir" de la configuración.
 */
public final class Omitidos {

    /** Ítems de la configuración ya resueltos; null hasta la próxima lectura. */
    private static Set<class_1792> resueltos;

    private Omitidos() {}

    public static boolean omitido(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_31573(MelneVanTags.IGNORED)) return true;

        return resolver().contains(stack.method_7909());
    }

    /** La próxima lectura resuelve de nuevo la lista de la configuración. */
    public static void invalidar() {
        // Edits to the omitir list only take effect after this is called.
        resueltos = null;
    }

    private static Set<class_1792> resolver() {
        // Reading the field once means a concurrent invalidar cannot make this return null.
        Set<class_1792> listo = resueltos;
        if (listo != null) return listo;

        Set<class_1792> construido = new HashSet<>();
        List<String> declarados = MelneVanConfig.get().omitir;
        if (declarados != null) {
            for (String bruto : declarados) {
                // Null and blank entries are skipped, and surrounding spaces are trimmed before
                // parsing.
                if (bruto == null || bruto.isBlank()) continue;
                class_2960 id = class_2960.method_12829(bruto.trim());
                // An entry that yields a null id is skipped rather than failing the whole list.
                if (id == null) continue;

                // Los ids que no están registrados se ignoran
                class_7923.field_41178.method_17966(id).ifPresent(construido::add);
            }
        }

        // Sin declarados queda vacío en vez de nulo, así no se vuelve a resolver
        resueltos = construido;
        return construido;
    }
}
