package com.melnevan.client;

import com.melnevan.client.tooltip.VistaCajaComponent;
import com.melnevan.client.tooltip.VistaCajaData;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_7919;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MelneVanClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        registrarBotonDeAjustes();
        // Los datos de vista de caja se pintan con su componente propio.
        TooltipComponentCallback.EVENT.register(data -> {
            if (data instanceof VistaCajaData d) return new VistaCajaComponent(d);
            return null; // null = este callback no se encarga
        });

        // Comprobación de que las clases con mixin de cliente cargan (solo con -Dmelnevan.autotest).
        if (System.getProperty("melnevan.autotest") != null) {
            comprobarQueLosMixinsCargan();
        }

        // Arnés de pruebas del cliente (solo con -Dmelnevan.autotest); se busca por
        // reflexión porque puede no estar en el jar.
        if (System.getProperty("melnevan.autotest") != null) {
            try {
                // LinkageError is caught too, so a harness that cannot link only logs a warning
                // instead of stopping client start.
                Class.forName("com.melnevan.dev.AutoTest").getMethod("init").invoke(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                LoggerFactory.getLogger("MelneVan").warn("el arnes de pruebas no esta en este jar", e);
            }
        }
    }

    /** Fuerza la carga real de las clases con mixin de cliente. */
    private static void comprobarQueLosMixinsCargan() {
        Logger log = LoggerFactory.getLogger("MelneVan");
        String[] objetivos = {
                "net.minecraft.item.ItemStack",
                "net.minecraft.block.ShulkerBoxBlock",
                "net.minecraft.client.gui.screen.ingame.HandledScreen",
                "net.minecraft.client.gui.screen.ingame.CreativeInventoryScreen"};
        for (String objetivo : objetivos) {
            try {
                // Loading each target by name makes a failure applying its mixins show up at
                // startup.
                Class.forName(objetivo);
            } catch (Throwable t) {
                // Basta con informar del primer fallo.
                log.error("[MIXINS] NO carga {}: {}", objetivo, t.toString());
                // Throwable is caught because a failed class load surfaces as an Error, not an
                // Exception.
                return;
            }
        }
        log.info("[MIXINS] las {} clases con mixin de cliente cargan bien", objetivos.length);
    }

    /*
     * Botón "⚙" en la pantalla de pausa: no depende de Mod Menu (y funciona incluso
     * si Mod Menu no está presente).
     */
    private static void registrarBotonDeAjustes() {
        ScreenEvents.AFTER_INIT.register((client, pantalla, w, h) -> {
            if (!(pantalla instanceof class_433)) return;
            List<class_339> widgets = Screens.getButtons(pantalla);

            // Huecos probados en orden: a la izquierda del botón de Progresos,
            // a la derecha de su fila y la esquina inferior izquierda; sin
            // Progresos, solo la esquina. Si ninguno está libre, no se añade.
            class_339 progresos = null;
            for (class_339 b : widgets) {
                // Progresos is matched by its translated label text, so it is found in any
                // language but not if its label differs.
                if (b.method_25369() != null
                        && b.method_25369().getString().equals(class_2561.method_43471("gui.advancements").getString())) {
                    progresos = b;
                    break;
                }
            }
            int y = progresos != null ? progresos.method_46427() : h - 28;
            int[][] candidatos = progresos != null
                    ? new int[][]{{progresos.method_46426() - 24, y}, {bordeDerecho(widgets, y) + 4, y}, {4, h - 24}}
                    : new int[][]{{4, h - 24}};
            for (int[] p : candidatos) {
                if (!cabe(widgets, p[0], p[1], w, h)) continue;
                widgets.add(class_4185.method_46430(class_2561.method_43470("⚙"),
                                b -> client.method_1507(new ConfigScreen(pantalla)))
                        .method_46434(p[0], p[1], 20, 20)
                        .method_46436(class_7919.method_47407(class_2561.method_43471("melnevan.config.boton")))
                        .method_46431());
                // Only the first free spot gets the button, so at most one is added per init.
                return;
            }
        });
    }

    /** Borde derecho máximo de los widgets que ocupan la fila de 20 px que empieza en y. */
    private static int bordeDerecho(List<class_339> widgets, int y) {
        int borde = 0;
        for (class_339 b : widgets) {
            // A widget counts if its vertical span overlaps [y, y + 20). With none the result is
            // 0, so that candidate becomes x = 4.
            if (b.method_46427() < y + 20 && b.method_46427() + b.method_25364() > y)
                borde = Math.max(borde, b.method_46426() + b.method_25368());
        }
        return borde;
    }

    /** ¿El botón de 20 px cabe en ese hueco sin salirse de la pantalla ni pisar otros widgets? */
    private static boolean cabe(List<class_339> widgets, int x, int y, int sw, int sh) {
        // Strict comparisons let buttons touch edge to edge without counting as overlap.
        if (x < 0 || y < 0 || x + 20 > sw || y + 20 > sh) return false;
        for (class_339 b : widgets) {
            if (x < b.method_46426() + b.method_25368() && x + 20 > b.method_46426()
                    && y < b.method_46427() + b.method_25364() && y + 20 > b.method_46427()) return false;
        }
        return true;
    }
}
