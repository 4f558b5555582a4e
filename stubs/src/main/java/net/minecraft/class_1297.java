/* Stand-in de Minecraft 1.21.10: class_1297 (Entity), con posición y sin física. */
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1937 mundo;
    public double x;
    public double y;
    public double z;
    private final UUID uuid = UUID.randomUUID();
    private boolean quitada;

    public class_1297(class_1937 mundo) {
        this.mundo = mundo;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_31481() {
        return quitada;
    }

    public boolean method_5805() {
        return !quitada;
    }

    public void method_31472() {
        quitada = true;
    }

    public double method_5858(class_1297 otra) {
        double dx = x - otra.x, dy = y - otra.y, dz = z - otra.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Sin audio: el sonido no se reproduce. */
    public void method_5783(class_3414 sonido, float volumen, float tono) {
    }

    public class_1937 method_73183() {
        return mundo;
    }

    /** Un jugador toca esta entidad. */
    public void method_5694(class_1657 jugador) {
    }

    /**
     * Empty here, whereas the game's Entity.tick runs its base tick for fire, portals and fluids.
     */
    public void tick() {
    }

    /** La pila aparece suelta donde está la entidad. */
    public class_1542 method_5699(class_3218 mundo, class_1799 pila, float altura) {
        if (pila.method_7960()) return null;
        class_1542 objeto = new class_1542(mundo, x, y + altura, z, pila);
        objeto.retraso = 10;
        mundo.aparecer(objeto);
        return objeto;
    }
}
