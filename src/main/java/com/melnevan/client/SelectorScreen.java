/*
 * Shows every registered item as a scrollable 9 × 5 grid and toggles registry ID strings in a list
 * it does not own: the omitir list object passed in by ConfigScreen. Each click therefore changes
 * that screen's working copy at once, and nothing is saved here. filtrar rebuilds visibles from
 * class_7923.field_41178 whenever the search text changes. method_25394 draws the part of visibles
 * starting at row desplazamiento and records the hovered item, method_25402 maps a click to the
 * same index, and method_25401 moves desplazamiento by one row per wheel step.
 */
package com.melnevan.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

/*
 * Selector visual: rejilla 9×5 de todos los ítems del juego (sin el aire),
 * desplazable con la rueda, con cuadro de búsqueda por nombre o ID. Los omitidos
 * se marcan en rojo. Un clic alterna el estado en la lista de omisión de la
 * pantalla de ajustes, y Listo vuelve a ella.
 */
public class SelectorScreen extends class_437 {

    private static final int COLUMNAS = 9;
    private static final int FILAS = 5;
    /**
     * With 18 px cells the grid covers 162 × 90 px.
     */
    private static final int CELDA = 18;

    private final class_437 anterior;
    private final List<String> omitir;
    private class_342 buscador;

    /**
     * Items that match the current search, in registry order; grid indices point into this list.
     */
    private final List<class_1792> visibles = new ArrayList<>();
    /**
     * Scroll offset in whole rows, kept between 0 and maximoDesplazamiento().
     */
    private int desplazamiento;
    /**
     * Item under the pointer in the last drawn frame.
     */
    private class_1792 bajoElRaton;
    private int rejillaX;
    private int rejillaY;

    public SelectorScreen(class_437 anterior, List<String> omitir) {
        super(class_2561.method_43471("melnevan.config.selector"));
        this.anterior = anterior;
        this.omitir = omitir;
    }

    @Override
    protected void method_25426() {
        int anchoRejilla = COLUMNAS * CELDA;
        // Centres the grid horizontally; at width 400 this gives (400 - 162) / 2 = 119.
        rejillaX = (this.field_22789 - anchoRejilla) / 2;
        rejillaY = 46;

        buscador = new class_342(
                this.field_22793, rejillaX, 26, anchoRejilla, 16,
                class_2561.method_43471("melnevan.config.buscar"));
        buscador.method_47404(
                class_2561.method_43471("melnevan.config.buscar").method_27692(class_124.field_1063));
        // Each text change goes back to the first row before refiltering, because the old offset
        // could be past the new list's last row.
        buscador.method_1863(t -> {
            desplazamiento = 0;
            filtrar(t);
        });
        this.method_25429(buscador);
        this.method_48265(buscador);

        // The Done button sits 14 px below the grid: 46 + 90 + 14 = 150.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 60, rejillaY + FILAS * CELDA + 14, 120, 20)
                .method_46431());

        // Fills visibles on first layout from whatever text buscador holds; empty text lists every
        // item.
        filtrar(buscador.method_1882());
    }

    private void filtrar(String texto) {
        visibles.clear();
        // Null text counts as empty. The query, the ID and the name are all lowercased with
        // Locale.ROOT, so the match is a case-insensitive substring test on either the ID or the
        // name.
        String q = texto == null ? "" : texto.trim().toLowerCase(Locale.ROOT);
        for (class_1792 item : class_7923.field_41178) {
            // class_1802.field_8162 is never offered, with or without a query.
            if (item == class_1802.field_8162) continue;
            if (!q.isEmpty()) {
                String id = class_7923.field_41178.method_10221(item).toString().toLowerCase(Locale.ROOT);
                String nombre = item.method_63680().getString().toLowerCase(Locale.ROOT);
                if (!id.contains(q) && !nombre.contains(q)) continue;
            }
            visibles.add(item);
        }
    }

    private int maximoDesplazamiento() {
        // Ceiling division by 9, minus the rows that fit. 100 items give (100 + 8) / 9 = 12 rows,
        // so the offset may reach 7; 45 items or fewer give 0.
        int filas = (visibles.size() + COLUMNAS - 1) / COLUMNAS;
        return Math.max(0, filas - FILAS);
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        super.method_25394(g, mx, my, delta);
        // El buscador se pinta aparte: solo está registrado como seleccionable.
        buscador.method_25394(g, mx, my, delta);

        // Cleared before the loop so the name line appears only while the pointer is over a filled
        // cell in this frame.
        bajoElRaton = null;
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);

        for (int fila = 0; fila < FILAS; fila++) {
            for (int col = 0; col < COLUMNAS; col++) {
                // At offset 7, row 4, column 0 gives (7 + 4) * 9 = 99, the last of 100 items;
                // column 1 gives 100, so that cell stays empty.
                int indice = (desplazamiento + fila) * COLUMNAS + col;
                int x = rejillaX + col * CELDA;
                int y = rejillaY + fila * CELDA;
                /* Fondo de la celda (CELDA−1 px; el píxel que sobra separa las
                   celdas). Encima, rojo translúcido si está omitido y blanco
                   translúcido bajo el ratón. */
                g.method_25294(x, y, x + CELDA - 1, y + CELDA - 1, 0xFF3C3C3C);
                if (indice < visibles.size()) {
                    class_1792 item = visibles.get(indice);
                    g.method_51427(new class_1799(item), x + 1, y + 1);
                    if (estaOmitido(item)) g.method_25294(x, y, x + CELDA - 1, y + CELDA - 1, 0x60FF3030);
                    // Hover is tested against the 17 px drawn area only, without the separator
                    // pixel.
                    if (mx >= x && mx < x + CELDA - 1 && my >= y && my < y + CELDA - 1) {
                        g.method_25294(x, y, x + CELDA - 1, y + CELDA - 1, 0x60FFFFFF);
                        bajoElRaton = item;
                    }
                }
            }
        }

        if (bajoElRaton != null) {
            class_2561 nombre = bajoElRaton.method_63680();
            class_2561 rotulo = estaOmitido(bajoElRaton)
                    ? class_2561.method_43470("✖ ").method_27692(class_124.field_1061).method_10852(nombre)
                    : nombre;
            g.method_27534(this.field_22793, rotulo, this.field_22789 / 2, rejillaY + FILAS * CELDA + 36, 0xFFFFFFFF);
        }
        // Shows offset + 1 over max + 1 and the match count, for example "8 / 8   (100)"; it is
        // hidden when everything fits.
        if (maximoDesplazamiento() > 0) {
            g.method_27534(this.field_22793,
                    class_2561.method_43470((desplazamiento + 1) + " / " + (maximoDesplazamiento() + 1) + "   (" + visibles.size() + ")"),
                    this.field_22789 / 2, rejillaY + FILAS * CELDA + 2, 0xFFA0A0A0);
        }
    }

    private boolean estaOmitido(class_1792 item) {
        // Membership is tested by registry ID string, the same form ConfigScreen stores.
        return omitir.contains(class_7923.field_41178.method_10221(item).toString());
    }

    @Override
    public boolean method_25402(class_11909 c, boolean doble) {
        double mx = c.comp_4798(), my = c.comp_4799();
        // The int cast truncates toward zero, so a point less than one cell left of or above the
        // grid would still give 0; the mx >= rejillaX and my >= rejillaY checks reject those
        // points.
        int col = (int) ((mx - rejillaX) / CELDA);
        int fila = (int) ((my - rejillaY) / CELDA);
        if (col >= 0 && col < COLUMNAS && fila >= 0 && fila < FILAS
                && mx >= rejillaX && my >= rejillaY) {
            int indice = (desplazamiento + fila) * COLUMNAS + col;
            if (indice < visibles.size()) {
                String id = class_7923.field_41178.method_10221(visibles.get(indice)).toString();
                // If remove finds the ID, it was omitted and is now kept; otherwise it is
                // appended. Returning true consumes the click.
                if (!omitir.remove(id)) omitir.add(id);
                return true;
            }
        }
        // Clicks outside the grid or on empty cells go on to super.
        return super.method_25402(c, doble);
    }

    @Override
    public boolean method_25401(double mx, double my, double hx, double vy) {
        // Only the sign of vy matters, so each wheel event moves exactly one row: positive
        // subtracts a row, negative adds one, and zero leaves the offset as it is. The result is
        // clamped to 0..maximoDesplazamiento().
        desplazamiento = Math.max(0, Math.min(maximoDesplazamiento(), desplazamiento - (int) Math.signum(vy)));
        return true;
    }

    @Override
    public void method_25419() {
        // Goes back without saving, since every change already lives in the shared omitir list.
        if (field_22787 != null) field_22787.method_1507(anterior);
    }
}
