/*
 * Draws a box's contents in a tooltip as a 9x3 grid of item icons with their counts, over the
 * tinted shulker box texture, and outlines the chosen slot in white. method_32666 paints from the
 * VistaCajaData given at construction, and mezclar derives the tints. dibujoProcedural draws a
 * similar grid from plain rectangles.
 */
package com.melnevan.client.tooltip;

import net.minecraft.class_10799;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

/**
 * Cómo se dibuja la vista previa. Con 27 slots, 9x3, los items igualitos a los
 * de cualquier inventario sobre la textura de la caja teñida, y un recuadro
 * blanco en el hueco elegido para meter cosas.
 */
public class VistaCajaComponent implements class_5684 {
	private static final int COLUMNAS = 9;
	private static final int FILAS = 3;
	private static final int CELDA = 18;
	private static final int MARGEN = 3;

	private final VistaCajaData datos;

	public VistaCajaComponent(VistaCajaData datos) {
		this.datos = datos;
	}

	@Override
	public int method_32664(class_327 fuente) {
		// 9 * 18 + 3 * 2 = 168 pixels wide; the height below is 3 * 18 + 6 = 60.
		return COLUMNAS * CELDA + MARGEN * 2;
	}

	@Override
	public int method_32661(class_327 fuente) {
		return FILAS * CELDA + MARGEN * 2;
	}

	/** Textura de la caja de shulker y dónde empieza en ella la zona de huecos. */
	private static final int U = 6;
	private static final class_2960 TEXTURA = class_2960.method_60656("textures/gui/container/shulker_box.png");
	private static final int V = 16;

	/**
	 * Position and time of the latest draw; they are static, so every instance shares them and
	 * each draw overwrites them.
	 */
	private static int ultimoX;
	private static int ultimoY;
	private static long ultimoMomento;

	@Override
	public void method_32666(class_327 fuente, int ultimoX, int ultimoY, int ancho, int alto, class_332 graficos) {
		// The parameters have the same names, so the class name is needed to reach the static
		// fields.
		VistaCajaComponent.ultimoX = ultimoX;
		VistaCajaComponent.ultimoY = ultimoY;
		ultimoMomento = System.currentTimeMillis();

		// Copies a 164x56 region starting at (6, 16) of the 256x256 texture, colored by tinte().
		graficos.method_25291(class_10799.field_56883, TEXTURA, ultimoX, ultimoY, U, V, 164, 56, 256, 256, tinte());

		for (int fila = 0; fila < FILAS; fila++) {
			for (int columna = 0; columna < COLUMNAS; columna++) {
				int indice = fila * COLUMNAS + columna;
				// A list shorter than 27 stops the row here, and each later row stops at its first
				// index, so nothing past the list is read.
				if (indice >= datos.contenido().size()) break;

				class_1799 stack = datos.contenido().get(indice);
				if (stack.method_7960()) continue;

				// Column 0 sits 2 pixels in from the left edge and each column is 18 further on,
				// so column 8 starts at 146.
				int x = ultimoX + 1 + columna * CELDA + 1;
				int y = ultimoY + 1 + fila * CELDA + 1;

				// A translucent white fill one pixel larger than the 16x16 icon on each side, then
				// four one-pixel opaque white edges around it.
				if (indice == datos.seleccion()) {
					graficos.method_25294(x - 1, y - 1, x + 17, y + 17, 0x50FFFFFF);
					graficos.method_25294(x - 1, y - 1, x + 17, y,      0xFFFFFFFF);
					graficos.method_25294(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
					graficos.method_25294(x - 1, y - 1, x,      y + 17, 0xFFFFFFFF);
					graficos.method_25294(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
				}

				graficos.method_51427(stack, x, y);
				graficos.method_51431(fuente, stack, x, y);
			}
		}
	}

	/**
	 * Tinte de la textura: sin tinte para cajas sin color o blancas; si no, el
	 * color de la caja aclarado.
	 */
	private int tinte() {
		class_1767 color = datos.color();
		if (color == null || color == class_1767.field_7952) return 0xFFFFFFFF;

		int rgb = color.method_7787() & 0xFFFFFF;
		// The dye color moves 35% toward white, with alpha forced opaque; 0x3C44AA, for example,
		// becomes 0xFF8085C7.
		return 0xFF000000 | mezclar(rgb, 0xFFFFFF, 0.35f);
	}

	private void dibujoProcedural(class_327 fuente, int x, int y, class_332 graficos) {
		int colorBase = colorBase();
		int fondo  = 0xFF000000 | mezclar(colorBase, 0x000000, 0.45f);
		int luz    = 0xFF000000 | mezclar(colorBase, 0xFFFFFF, 0.45f);
		int sombra = 0xFF000000 | mezclar(colorBase, 0x000000, 0.70f);
		int celdaFondo = 0xFF000000 | mezclar(colorBase, 0x000000, 0.60f);
		int celdaLuz   = 0xFF000000 | mezclar(colorBase, 0xFFFFFF, 0.18f);

		int ancho = COLUMNAS * CELDA + MARGEN * 2;
		int alto = FILAS * CELDA + MARGEN * 2;

		graficos.method_25294(x, y, x + ancho, y + alto, fondo);

		graficos.method_25294(x, y, x + ancho - 1, y + 1, luz);
		graficos.method_25294(x, y, x + 1, y + alto - 1, luz);
		graficos.method_25294(x + 1, y + alto - 1, x + ancho, y + alto, sombra);
		graficos.method_25294(x + ancho - 1, y + 1, x + ancho, y + alto, sombra);

		for (int columna = 0; columna < COLUMNAS; columna++) {
			int px = x + MARGEN + columna * CELDA + 4;
			graficos.method_25294(px, y + 1, px + 6, y + 2, luz);
		}

		for (int fila = 0; fila < FILAS; fila++) {
			for (int columna = 0; columna < COLUMNAS; columna++) {
				int cx = x + MARGEN + columna * CELDA;
				int cy = y + MARGEN + fila * CELDA;
				// Cells are 16 pixels square, which leaves a 2-pixel gap in each 18-pixel step;
				// top and left edges are dark, bottom and right edges light.
				int tam = CELDA - 2;

				graficos.method_25294(cx, cy, cx + tam, cy + tam, celdaFondo);
				graficos.method_25294(cx, cy, cx + tam, cy + 1, sombra);
				graficos.method_25294(cx, cy, cx + 1, cy + tam, sombra);
				graficos.method_25294(cx, cy + tam - 1, cx + tam, cy + tam, celdaLuz);
				graficos.method_25294(cx + tam - 1, cy, cx + tam, cy + tam, celdaLuz);

				int indice = fila * COLUMNAS + columna;
				if (indice < datos.contenido().size()) {
					class_1799 stack = datos.contenido().get(indice);
					if (!stack.method_7960()) {
						graficos.method_51427(stack, cx + 1, cy + 1);
						graficos.method_51431(fuente, stack, cx + 1, cy + 1);
					}
				}
			}
		}
	}

	private int colorBase() {
		class_1767 color = datos.color();
		// A box with no color falls back to 0x9B9B9B; otherwise the top byte of the dye color is
		// dropped.
		return color == null ? 0x9B9B9B : color.method_7787() & 0xFFFFFF;
	}

	/**
	 * Blends each channel linearly and truncates fractions: t = 0 gives desde and t = 1 gives
	 * hasta. Input alpha is ignored and the result has none, so callers OR in 0xFF000000.
	 */
	private static int mezclar(int desde, int hasta, float t) {
		int r = (int) (((desde >> 16) & 0xFF) * (1 - t) + ((hasta >> 16) & 0xFF) * t);
		int g = (int) (((desde >> 8) & 0xFF) * (1 - t) + ((hasta >> 8) & 0xFF) * t);
		int b = (int) ((desde & 0xFF) * (1 - t) + (hasta & 0xFF) * t);
		return (r << 16) | (g << 8) | b;
	}
}
