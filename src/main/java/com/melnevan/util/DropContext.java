package com.melnevan.util;

import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.storage.DelayedAbsorb;
import com.melnevan.storage.ShulkerFinder;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Estado global que liga los drops en curso al jugador que los recibe y al
 * color de su herramienta. Se arma con begin/beginFromKill y se suelta con end.
 */
public final class DropContext {

    private static class_3222 player;
    private static ToolColor color;

    private DropContext() {}

    /**
     * Liga los drops al jugador si la herramienta tiene color. Si la pila
     * llega vacía, se usa la de la mano principal.
     */
    public static void begin(class_1297 entity, class_1799 mainHand) {
        // Clearing first means any early return below leaves no binding from an earlier drop.
        clear();
        if (!MelneVanConfig.get().enabled) return;
        if (!(entity instanceof class_3222 holder)) return;

        class_1799 holding = mainHand.method_7960() ? holder.method_6047() : mainHand;
        ToolColor toolColor = ToolLink.getColor(holding);
        // A tool without a color binds nothing, so absorb returns false for these drops.
        if (toolColor == null) return;

        // player and color are only set here, and always together.
        player = holder;
        color = toolColor;
        DelayedAbsorb.armar(holder, toolColor, holding);
    }

    /**
     * Liga los drops de una muerte a quien la causó, si la configuración
     * permite absorber drops de jugadores (byPlayer) o de mobs.
     */
    public static void beginFromKill(class_1282 damage, boolean byPlayer) {
        clear();
        MelneVanConfig config = MelneVanConfig.get();
        // byPlayer picks the flag that gates this: absorbPlayerDrops when true, absorbMobDrops
        // when false.
        if (byPlayer ? !config.absorbPlayerDrops : !config.absorbMobDrops) return;
        if (!(damage.method_5529() instanceof class_3222 killer)) return;

        begin(killer, killer.method_6047());
        // begin may return early and leave nothing bound, hence this check.
        if (player != null && color != null) {
            DelayedAbsorb.esperar(player, color);
        }
    }

    public static void end() {
        // Stop waiting before clearing, while the binding still exists.
        DelayedAbsorb.dejarDeEsperar();
        clear();
    }

    /**
     * Returns true only when ShulkerFinder.store does; false whenever nothing is bound.
     */
    public static boolean absorb(class_1799 stack) {
        if (player == null || color == null || !MelneVanConfig.get().enabled) return false;

        // Los ítems omitidos nunca se guardan en la caja
        if (Omitidos.omitido(stack)) return false;

        // Con la absorción retardada activa, la pila se suelta y se registra la espera
        if (DelayedAbsorb.activa()) {
            DelayedAbsorb.esperar(player, color);
            return false;
        }

        return ShulkerFinder.store(player, color, stack);
    }

    private static void clear() {
        player = null;
        color = null;
    }
}
