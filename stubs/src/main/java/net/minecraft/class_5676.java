/* Stand-in de Minecraft 1.21.10: class_5676 (CyclingButtonWidget): cada pulsación pasa al valor siguiente. */
package net.minecraft;

import java.util.List;

public class class_5676<T> extends class_339 {
    private final List<T> valores;
    private T valor;
    private final class_7172.class_7277<T> ayudaDe;
    private final class_5678<T> alCambiar;

    private class_5676(class_5677<T> datos, int x, int y, int ancho, int alto, class_2561 mensaje, class_5678<T> alCambiar) {
        // The label stays the given message, while the game's cycling button shows the option name
        // together with the current value.
        super(x, y, ancho, alto, mensaje);
        this.valores = datos.valores;
        this.valor = datos.inicial;
        this.ayudaDe = datos.ayudaDe;
        this.alCambiar = alCambiar;
        this.ayuda = ayudaDe.apply(valor);
    }

    public static class_5677<Boolean> method_32614(boolean inicial) {
        return new class_5677<>(List.of(true, false), inicial);
    }

    @Override
    public void pulsar() {
        // Always steps forward and wraps, so from index 1 of 2 it goes to 0; the game's button
        // steps backward when Shift is held.
        valor = valores.get((valores.indexOf(valor) + 1) % valores.size());
        ayuda = ayudaDe.apply(valor);
        alCambiar.onValueChange(this, valor);
    }

    public static final class class_5677<T> {
        private final List<T> valores;
        private final T inicial;
        private class_7172.class_7277<T> ayudaDe = valor -> null;

        private class_5677(List<T> valores, T inicial) {
            this.valores = valores;
            this.inicial = inicial;
        }

        public class_5677<T> method_32618(class_7172.class_7277<T> ayudaDe) {
            this.ayudaDe = ayudaDe;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int ancho, int alto, class_2561 mensaje, class_5678<T> alCambiar) {
            return new class_5676<>(this, x, y, ancho, alto, mensaje, alCambiar);
        }
    }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> boton, T valor);
    }
}
