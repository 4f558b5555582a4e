/*
 * Stand-in de Minecraft 1.21.10: class_332 (DrawContext). No pinta: apunta cada cosa que se
 * dibuja (textos, rellenos, objetos, texturas) para poder leerla.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public class class_332 {
    public record Trazo(String que, int x, int y, int color) {
    }

    /**
     * Unlike the game's DrawContext, which draws to the screen, each call here only appends a
     * Trazo to this list, and nothing in this class clears it.
     */
    public final List<Trazo> trazos = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        trazos.add(new Trazo("relleno " + (x2 - x1) + "x" + (y2 - y1), x1, y1, color));
    }

    public void method_27534(class_327 fuente, class_2561 texto, int x, int y, int color) {
        trazos.add(new Trazo(texto.getString(), x, y, color));
    }

    public void method_51427(class_1799 pila, int x, int y) {
        trazos.add(new Trazo("objeto " + pila.method_7909(), x, y, 0));
    }

    public void method_51431(class_327 fuente, class_1799 pila, int x, int y) {
        if (pila.method_7947() > 1) trazos.add(new Trazo(String.valueOf(pila.method_7947()), x, y, 0xFFFFFFFF));
    }

    /**
     * Only the texture id, position and colour are recorded; the UV coordinates and the sizes the
     * game uses to draw are ignored.
     */
    public void method_25291(Object pipeline, class_2960 textura, int x, int y, float u, float v, int ancho, int alto,
            int anchoTextura, int altoTextura, int color) {
        trazos.add(new Trazo("textura " + textura, x, y, color));
    }

    /** El tooltip de una pila: sus líneas y el componente que TooltipComponentCallback da para sus datos. */
    public void dibujarTooltip(class_327 fuente, List<class_2561> lineas, Optional<class_5632> datos, int x, int y) {
        for (class_2561 linea : lineas) {
            trazos.add(new Trazo(linea.getString(), x, y, 0xFFFFFFFF));
            y += 10;
        }
        class_5684 componente = datos.map(TooltipComponentCallback.EVENT.invoker()::getComponent).orElse(null);
        if (componente != null) {
            componente.method_32666(fuente, x, y, componente.method_32664(fuente), componente.method_32661(fuente), this);
        }
    }
}
