/*
 * Stand-in de Minecraft 1.21.10: class_310 (MinecraftClient). Su jugador y su conexión, la
 * pantalla abierta, el dibujo y la rueda del ratón; sin ventana.
 */
package net.minecraft;

public class class_310 {
    /** Tamaño escalado de la ventana: 1920x1080 a escala 4. */
    public static final int ANCHO = 480;
    public static final int ALTO = 270;

    private static class_310 instancia;

    public class_746 field_1724;
    public class_636 field_1761;
    private class_634 red;
    public class_437 pantalla;
    final class_327 fuente = new class_327();

    public class_310() {
        instancia = this;
    }

    public static class_310 method_1551() {
        return instancia;
    }

    public class_634 method_1562() {
        return red;
    }

    /** Entra al mundo por esa conexión; desde entonces su jugador recibe el inventario del servidor. */
    public void conectar(class_3244 conexion) {
        red = new class_634(conexion);
        field_1724 = new class_746(new class_1937(true));
        field_1761 = new class_636(red);
        conexion.enCliente = field_1724;
    }

    public void method_1507(class_437 nueva) {
        // The old screen's removed() is not called, as it would be in Minecraft.
        pantalla = nueva;
        if (nueva != null) nueva.iniciar(this, ANCHO, ALTO);
    }

    /** Dibuja la pantalla abierta con el ratón en (x, y), y luego afterRender. */
    public class_332 dibujar(int x, int y) {
        class_332 g = new class_332();
        pantalla.method_25394(g, x, y, 0.0F);
        pantalla.trasDibujar.invoker().afterRender(pantalla, g, x, y, 0.0F);
        return g;
    }

    /** La rueda del ratón: si allowMouseScroll lo deja, va a la pantalla. */
    public boolean girarRueda(double x, double y, double horizontal, double vertical) {
        return pantalla.permitirRueda.invoker().allowMouseScroll(pantalla, x, y, horizontal, vertical)
                && pantalla.method_25401(x, y, horizontal, vertical);
    }
}
