/* Stand-in de Minecraft 1.21.10: class_339 (ClickableWidget). */
package net.minecraft;

public abstract class class_339 {
    private final int x;
    private final int y;
    private final int ancho;
    private final int alto;
    private final class_2561 mensaje;
    protected class_7919 ayuda;

    protected class_339(int x, int y, int ancho, int alto, class_2561 mensaje) {
        this.x = x;
        this.y = y;
        this.ancho = ancho;
        this.alto = alto;
        this.mensaje = mensaje;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return ancho;
    }

    public int method_25364() {
        return alto;
    }

    public class_2561 method_25369() {
        return mensaje;
    }

    /** Su texto y, con el ratón encima, su ayuda. */
    public void method_25394(class_332 g, int ratonX, int ratonY, float delta) {
        g.method_27534(null, method_25369(), x + ancho / 2, y + (alto - 8) / 2, 0xFFFFFFFF);
        if (ayuda != null && encima(ratonX, ratonY)) g.method_27534(null, ayuda.texto(), ratonX, ratonY - 12, 0xFFFFFFFF);
    }

    /**
     * Any mouse button counts, no sound is played, and widgets are never inactive or hidden here;
     * the game's ClickableWidget by default takes only the left button, skips inactive or hidden
     * widgets and plays a click sound.
     */
    public boolean method_25402(class_11909 clic, boolean doble) {
        if (!encima(clic.comp_4798(), clic.comp_4799())) return false;
        pulsar();
        return true;
    }

    private boolean encima(double px, double py) {
        return px >= x && py >= y && px < x + ancho && py < y + alto;
    }

    /** Lo que hace al pulsarlo. */
    public abstract void pulsar();
}
