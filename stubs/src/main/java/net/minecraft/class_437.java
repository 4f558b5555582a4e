/* Stand-in de Minecraft 1.21.10: class_437 (Screen), con los eventos por pantalla que le añade Fabric API. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    /** Los widgets que se dibujan y reciben clics (los de Screens.getButtons). */
    public final List<class_339> botones = new ArrayList<>();
    private class_339 enfocado;
    public final Event<ScreenEvents.AfterRender> trasDibujar = new Event<>(oyentes -> (pantalla, g, x, y, delta) ->
            oyentes.forEach(oyente -> oyente.afterRender(pantalla, g, x, y, delta)));
    public final Event<ScreenMouseEvents.AllowMouseScroll> permitirRueda = new Event<>(oyentes -> (pantalla, x, y, h, v) ->
            oyentes.stream().allMatch(oyente -> oyente.allowMouseScroll(pantalla, x, y, h, v)));

    protected class_437(class_2561 titulo) {
        this.field_22785 = titulo;
    }

    /** Al abrirse: tamaño, init y AFTER_INIT. */
    public void iniciar(class_310 cliente, int ancho, int alto) {
        field_22787 = cliente;
        field_22793 = cliente.fuente;
        field_22789 = ancho;
        field_22790 = alto;
        method_41843();
        ScreenEvents.AFTER_INIT.invoker().afterInit(cliente, this, ancho, alto);
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        botones.clear();
        enfocado = null;
        method_25426();
    }

    protected <T extends class_339> T method_37063(T widget) {
        botones.add(widget);
        return widget;
    }

    /** Un widget que no se dibuja con los demás: solo recibe el teclado si tiene el foco. */
    protected <T extends class_339> T method_25429(T widget) {
        // Not added to any list, unlike Screen, which registers it as a child for input.
        return widget;
    }

    protected void method_48265(class_339 widget) {
        enfocado = widget;
    }

    /** Teclea en el widget que tiene el foco. */
    public void escribir(String texto) {
        if (enfocado instanceof class_342 campo) campo.escribir(texto);
    }

    public void method_25394(class_332 g, int x, int y, float delta) {
        for (class_339 boton : botones) {
            boton.method_25394(g, x, y, delta);
        }
    }

    public boolean method_25402(class_11909 clic, boolean doble) {
        for (class_339 boton : botones) {
            if (boton.method_25402(clic, doble)) return true;
        }
        return false;
    }

    public boolean method_25401(double x, double y, double horizontal, double vertical) {
        // Always false; Screen passes the scroll to the child under the mouse.
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
