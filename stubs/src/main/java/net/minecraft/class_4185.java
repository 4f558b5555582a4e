/* Stand-in de Minecraft 1.21.10: class_4185 (ButtonWidget). */
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 accion;

    private class_4185(class_7840 datos) {
        super(datos.x, datos.y, datos.ancho, datos.alto, datos.mensaje);
        this.accion = datos.accion;
        this.ayuda = datos.ayuda;
    }

    public static class_7840 method_46430(class_2561 mensaje, class_4241 accion) {
        return new class_7840(mensaje, accion);
    }

    @Override
    public void pulsar() {
        accion.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 boton);
    }

    public static final class class_7840 {
        private final class_2561 mensaje;
        private final class_4241 accion;
        private int x;
        private int y;
        private int ancho = 150;
        private int alto = 20;
        private class_7919 ayuda;

        private class_7840(class_2561 mensaje, class_4241 accion) {
            this.mensaje = mensaje;
            this.accion = accion;
        }

        public class_7840 method_46434(int x, int y, int ancho, int alto) {
            this.x = x;
            this.y = y;
            this.ancho = ancho;
            this.alto = alto;
            return this;
        }

        public class_7840 method_46436(class_7919 ayuda) {
            this.ayuda = ayuda;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
