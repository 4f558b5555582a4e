/*
 * Edits the mod's settings on a private copy. The constructor copies the four flags and the omitir
 * list out of MelneVanConfig.get(), and the widgets built in method_25426 change only that copy.
 * method_25419 writes everything back, calls MelneVanConfig.guardar() and returns to the screen
 * this one was opened from. The omitir list is passed by reference to SelectorScreen, so items
 * toggled there land in this copy directly and are saved with the rest.
 */
package com.melnevan.client;

import com.melnevan.config.MelneVanConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7919;
import net.minecraft.class_7923;

/*
 * Pantalla de ajustes (desde Mod Menu o desde el botón de la pantalla de pausa).
 *  - Activar el mod del todo.
 *  - Absorber drops de mobs / recoger del suelo / botín de otros jugadores.
 *  - Omitir: lista de IDs de ítems. Se añaden con el selector visual (rejilla de ítems
 *    con búsqueda) o con lo que se lleve en la mano; se quitan con "✖".
 * Todo se guarda al cerrar la pantalla.
 */
public class ConfigScreen extends class_437 {

    /**
     * Screen to return to; method_25419 hands it to method_1507 after saving.
     */
    private final class_437 anterior;
    private boolean activado;
    private boolean lootDeMobs;
    private boolean recogerDelSuelo;
    private boolean botinDeJugadores;
    /**
     * Working copy of the omission IDs. The ✖ buttons, the hand button, the restore button and
     * SelectorScreen all edit this list, and it reaches the config only as a new ArrayList in
     * method_25419.
     */
    private final List<String> omitir = new ArrayList<>();
    /**
     * Set during layout in method_25426 and read by method_25394, which needs it to draw the list
     * label at the height the list actually starts.
     */
    private int yRotuloOmitir;

    public ConfigScreen(class_437 anterior) {
        super(class_2561.method_43471("melnevan.config.titulo"));
        this.anterior = anterior;
        // Values are copied instead of editing cfg live, so nothing reaches MelneVanConfig until
        // method_25419 runs.
        MelneVanConfig cfg = MelneVanConfig.get();
        this.activado = cfg.enabled;
        this.lootDeMobs = cfg.absorbMobDrops;
        this.recogerDelSuelo = cfg.absorbPickups;
        this.botinDeJugadores = cfg.absorbPlayerDrops;
        // A null cfg.omitir just leaves the list empty, since addAll(null) would throw.
        if (cfg.omitir != null) this.omitir.addAll(cfg.omitir);
    }

    private static final int ALTO_BOTON = 20;
    private static final int SEPARACION = 4;
    /** Cuántas entradas de la lista de omisión se muestran como botones. */
    private static final int OMITIDOS_VISIBLES = 8;

    @Override
    protected void method_25426() {
        // Column width is half the screen minus margins, capped at 150. At width 400, (400 - 12) /
        // 2 = 194, so w = 150, xIzq = 48, xDer = 202 and xCentro = 125. At width 250, w = 119,
        // xIzq = 4, xDer = 127 and xCentro = 66.
        int w = Math.min(150, (this.field_22789 - 12) / 2);
        int xIzq = this.field_22789 / 2 - w - 2;
        int xDer = this.field_22789 / 2 + 2;
        int xCentro = this.field_22789 / 2 - w / 2;

        int y = 32;
        this.method_37063(class_5676.method_32614(activado)
                .method_32617(xCentro, y, w, ALTO_BOTON, class_2561.method_43471("melnevan.config.activar"),
                        (b, v) -> activado = v));
        y += 24;

        // Izquierda: drops de mobs. Derecha: recoger del suelo.
        this.method_37063(class_5676.method_32614(lootDeMobs)
                .method_32617(xIzq, y, w, ALTO_BOTON, class_2561.method_43471("melnevan.config.mobs"),
                        (b, v) -> lootDeMobs = v));
        this.method_37063(class_5676.method_32614(recogerDelSuelo)
                .method_32617(xDer, y, w, ALTO_BOTON, class_2561.method_43471("melnevan.config.recoger"),
                        (b, v) -> recogerDelSuelo = v));
        y += 24;
        this.method_37063(class_5676.method_32614(botinDeJugadores)
                .method_32618(v -> class_7919.method_47407(class_2561.method_43471("melnevan.config.jugadores.ayuda")))
                .method_32617(xCentro, y, w, ALTO_BOTON,
                        class_2561.method_43471("melnevan.config.jugadores"), (b, v) -> botinDeJugadores = v));
        // An extra 8 px before the list: the toggles sit at y 32, 56 and 80, so the label lands at
        // 112 and the first list row at 124.
        y += 32;

        // Lista de omisión en dos columnas: solo las primeras OMITIDOS_VISIBLES,
        // cada una con ✖ para quitarla.
        yRotuloOmitir = y;
        y += 12;
        // Only the first 8 entries get buttons, which is at most four rows; the rest are only
        // counted by method_25394.
        int mostrados = Math.min(omitir.size(), OMITIDOS_VISIBLES);
        for (int i = 0; i < mostrados; i++) {
            String clave = omitir.get(i);
            // Even indices go left and odd ones right, two per row. Entry 5 is in the right column
            // of row 2, at y + 2 * 24 = y + 48.
            int col = i % 2 == 0 ? xIzq : xDer;
            int fila = i / 2;
            int yFila = y + fila * (ALTO_BOTON + SEPARACION);
            // The lambda captures the ID string, so remove(clave) drops the first entry equal to
            // it by value, not by position; method_41843 follows, as after every edit of omitir in
            // this class.
            class_4185 quitar = class_4185.method_46430(
                            class_2561.method_43470("✖ ").method_27692(class_124.field_1061).method_10852(nombreDe(clave)),
                            b -> { omitir.remove(clave); method_41843(); })
                    .method_46434(col, yFila, w, ALTO_BOTON)
                    .method_46436(class_7919.method_47407(class_2561.method_43469("melnevan.config.quitar", clave)))
                    .method_46431();
            this.method_37063(quitar);
        }

        // Abrir el selector visual o añadir el ítem que se lleva en la mano.
        int yBotones = y + (mostrados + 1) / 2 * (ALTO_BOTON + SEPARACION) + 8;
        // yBotones sits 8 px under the last list row. With 3 entries there are (3 + 1) / 2 = 2
        // rows, so it is y + 48 + 8; with none it is y + 8. SelectorScreen receives this screen
        // and this same list object.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("melnevan.config.elegir"), b -> {
                    if (field_22787 != null) field_22787.method_1507(new SelectorScreen(this, omitir));
                })
                .method_46434(xIzq, yBotones, w, ALTO_BOTON)
                .method_46436(class_7919.method_47407(class_2561.method_43471("melnevan.config.elegir.ayuda")))
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("melnevan.config.anadir"),
                        b -> anadirLoQueLlevoEnLaMano())
                .method_46434(xDer, yBotones, w, ALTO_BOTON)
                .method_46436(class_7919.method_47407(class_2561.method_43471("melnevan.config.anadir.ayuda")))
                .method_46431());
        yBotones += 24;

        // Replaces the whole list, including entries added by hand, with the four built-in IDs;
        // like every other edit, it is saved only when method_25419 runs.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("melnevan.config.restaurar"), b -> {
                    omitir.clear();
                    omitir.add("minecraft:rotten_flesh");
                    omitir.add("minecraft:bone");
                    omitir.add("minecraft:spider_eye");
                    omitir.add("minecraft:string");
                    method_41843();
                })
                .method_46434(xCentro, yBotones, w, ALTO_BOTON)
                .method_46431());

        // Done is placed from field_22790 rather than from the running y, and it goes through
        // method_25419, the only path in this class that calls guardar.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> this.method_25419())
                .method_46434(xCentro, this.field_22790 - 28, w, ALTO_BOTON).method_46431());
    }

    /** Añade el ítem que el jugador lleva en la mano a la lista de omisión. */
    private void anadirLoQueLlevoEnLaMano() {
        // Both field_22787 and its field_1724 are needed. If either is null, or the stack from
        // method_6047 is empty per method_7960, nothing is added.
        if (field_22787 == null || field_22787.field_1724 == null) return;
        class_1799 mano = field_22787.field_1724.method_6047();
        if (mano.method_7960()) return;
        // The key is the registry ID string from class_7923.field_41178, the same form
        // SelectorScreen compares, so both screens agree on duplicates.
        String id = class_7923.field_41178.method_10221(mano.method_7909()).toString();
        // A duplicate is not added again, but method_41843 still runs.
        if (!omitir.contains(id)) omitir.add(id);
        method_41843();
    }

    /**
     * Uses the item's name from method_63680 when the ID parses and is found in field_41178.
     * Otherwise it shows the raw string styled with field_1080, so stored IDs that no longer
     * resolve still get a removable button.
     */
    private static class_2561 nombreDe(String id) {
        class_2960 idu = class_2960.method_12829(id);
        if (idu == null) return class_2561.method_43470(id).method_27692(class_124.field_1080);
        return class_7923.field_41178.method_17966(idu)
                .map(class_1792::method_63680)
                .orElse(class_2561.method_43470(id).method_27692(class_124.field_1080));
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        super.method_25394(g, mx, my, delta);
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);

        g.method_27534(this.field_22793, class_2561.method_43471("melnevan.config.omitir"), this.field_22789 / 2, yRotuloOmitir, 0xFFA0A0A0);

        // Si hay más omitidos de los que se muestran, se indica cuántos quedan fuera.
        if (omitir.size() > OMITIDOS_VISIBLES) {
            // Counts the entries beyond the first 8; for example, 11 entries show 3. The line is
            // drawn 14 px above the Done button at field_22790 - 28.
            g.method_27534(this.field_22793,
                    class_2561.method_43469("melnevan.config.y_mas", omitir.size() - OMITIDOS_VISIBLES),
                    this.field_22789 / 2, this.field_22790 - 42, 0xFFA0A0A0);
        }
    }

    @Override
    public void method_25419() {
        // Every setting is copied back onto the shared config object, and omitir is replaced by a
        // new list so cfg does not share this screen's list.
        MelneVanConfig cfg = MelneVanConfig.get();
        cfg.enabled = activado;
        cfg.absorbMobDrops = lootDeMobs;
        cfg.absorbPickups = recogerDelSuelo;
        cfg.absorbPlayerDrops = botinDeJugadores;
        cfg.omitir = new ArrayList<>(omitir);
        MelneVanConfig.guardar();
        if (field_22787 != null) field_22787.method_1507(anterior);
    }

}
