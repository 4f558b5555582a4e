/* Stand-in de Minecraft 1.21.10: class_1799 (ItemStack): objeto, cantidad y componentes. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 objeto;
    private int cantidad;
    private final Map<class_9331<?>, Object> componentes;

    public class_1799(class_1792 objeto) {
        this(objeto, 1);
    }

    public class_1799(class_1792 objeto, int cantidad) {
        this(objeto, cantidad, new HashMap<>());
    }

    private class_1799(class_1792 objeto, int cantidad, Map<class_9331<?>, Object> componentes) {
        this.objeto = objeto;
        this.cantidad = cantidad;
        this.componentes = componentes;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : objeto;
    }

    public int method_7947() {
        return method_7960() ? 0 : cantidad;
    }

    public boolean method_7960() {
        return objeto == class_1802.field_8162 || cantidad <= 0;
    }

    /**
     * Unlike the game, which reads the max stack size component, this returns the item's fixed
     * maximum even when a component is set.
     */
    public int method_7914() {
        return objeto.maximo();
    }

    public void method_7933(int n) {
        cantidad += n;
    }

    public void method_7934(int n) {
        cantidad -= n;
    }

    public class_1799 method_7972() {
        return method_46651(cantidad);
    }

    public class_1799 method_46651(int n) {
        return method_7960() ? field_8037 : new class_1799(objeto, n, new HashMap<>(componentes));
    }

    /** Separa hasta n en una pila nueva. */
    public class_1799 partir(int n) {
        class_1799 parte = method_46651(Math.min(n, method_7947()));
        method_7934(parte.method_7947());
        return parte;
    }

    public boolean method_31573(class_6862<class_1792> etiqueta) {
        return etiqueta.valores().contains(class_7923.field_41178.method_10221(method_7909()));
    }

    /**
     * Only components set on this stack are seen; the game also falls back to the item's default
     * components.
     */
    public <T> T method_58694(class_9331<? extends T> tipo) {
        return (T) componentes.get(tipo);
    }

    public <T> T method_58695(class_9331<? extends T> tipo, T porDefecto) {
        return (T) componentes.getOrDefault(tipo, porDefecto);
    }

    public <T> T method_57379(class_9331<? super T> tipo, T valor) {
        return (T) componentes.put(tipo, valor);
    }

    public <T> T method_57381(class_9331<? extends T> tipo) {
        return (T) componentes.remove(tipo);
    }

    /**
     * Always empty here; in the game the item can supply tooltip data, as bundles do.
     */
    public Optional<class_5632> method_32347() {
        return Optional.empty();
    }

    /** Las líneas del tooltip: el nombre y lo que añade el contenido de la pila. */
    public List<class_2561> method_7950(class_1792.class_9635 contexto, class_1657 jugador, class_1836 tipo) {
        List<class_2561> lineas = new ArrayList<>();
        lineas.add(method_7909().method_63680());
        class_9288 contenido = method_58694(class_9334.field_49622);
        if (contenido != null) contenido.method_57409(contexto, lineas::add, tipo, this);
        return lineas;
    }

    public static boolean method_31577(class_1799 una, class_1799 otra) {
        return una.method_7909() == otra.method_7909()
                && (una.method_7960() && otra.method_7960() || una.componentes.equals(otra.componentes));
    }

    public static boolean method_7973(class_1799 una, class_1799 otra) {
        return una.method_7947() == otra.method_7947() && method_31577(una, otra);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
