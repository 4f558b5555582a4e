/* Stand-in de Minecraft 1.21.10: class_2561 (Text). */
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String texto) {
        return new class_5250(texto, null);
    }

    static class_5250 method_43471(String clave) {
        return new class_5250(null, clave);
    }

    static class_5250 method_43469(String clave, Object... argumentos) {
        return new class_5250(null, clave, argumentos);
    }
}
