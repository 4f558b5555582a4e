package com.melnevan.util;

import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Avisos de fallo limitados por un tiempo de espera, para no repetirlos en
 * cada drop.
 */
public final class LinkFeedback {

    /** Último aviso enviado, por jugador y tipo de aviso. */
    private static final Map<Key, Long> LAST_WARNING_AT = new ConcurrentHashMap<>();

    private LinkFeedback() {}

    public static void warnNoBox(class_3222 player, ToolColor color) {
        send(player, "melnevan.warning.no_box", color);
    }

    public static void warnBoxesFull(class_3222 player, ToolColor color) {
        send(player, "melnevan.warning.boxes_full", color);
    }

    /** Borra los tiempos de aviso guardados para el jugador. */
    public static void forget(UUID player) {
        // Drops every warning type for this player, not just one.
        LAST_WARNING_AT.keySet().removeIf(key -> key.player().equals(player));
    }

    private static void send(class_3222 player, String messageKey, ToolColor color) {
        long now = System.currentTimeMillis();
        // Seconds become milliseconds in long arithmetic; 30 gives 30000.
        long cooldown = MelneVanConfig.get().warningCooldownSeconds * 1000L;

        Key key = new Key(player.method_5667(), messageKey);
        Long last = LAST_WARNING_AT.get(key);
        // A suppressed warning does not refresh the time, so the window runs from the last warning
        // actually sent.
        if (last != null && now - last < cooldown) return;
        LAST_WARNING_AT.put(key, now);

        // Se manda en la barra de acción
        player.method_7353(class_2561.method_43469(messageKey, class_2561.method_43471(color.translationKey()))
                .method_27692(class_124.field_1061), true);
    }

    /**
     * Equality covers both fields, so each warning type has its own cooldown per player.
     */
    private record Key(UUID player, String messageKey) {}
}
