/*
 * Stand-in de Minecraft 1.21.10: class_5250 (MutableText). Las claves se traducen con los
 * assets/<espacio>/lang/en_us.json del classpath. Sin pantalla real, el formato no se guarda.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> idioma;

    private final String literal;
    private final String clave;
    private final Object[] argumentos;
    private final List<class_2561> siguientes = new ArrayList<>();

    class_5250(String literal, String clave, Object... argumentos) {
        this.literal = literal;
        this.clave = clave;
        this.argumentos = argumentos;
    }

    /**
     * Ignores the formatting and returns this unchanged, while the game's MutableText applies the
     * formatting to its style.
     */
    public class_5250 method_27692(class_124 formato) {
        return this;
    }

    public class_5250 method_10852(class_2561 texto) {
        siguientes.add(texto);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder texto = new StringBuilder(literal != null ? literal : traducido());
        siguientes.forEach(siguiente -> texto.append(siguiente.getString()));
        return texto.toString();
    }

    private String traducido() {
        if (idioma == null) {
            idioma = new HashMap<>();
            Recursos.leer("assets", "lang", "en_us.json")
                    .forEach(archivo -> archivo.entrySet().forEach(e -> idioma.put(e.getKey(), e.getValue().getAsString())));
        }
        Object[] valores = new Object[argumentos.length];
        for (int i = 0; i < valores.length; i++) {
            valores[i] = argumentos[i] instanceof class_2561 texto ? texto.getString() : argumentos[i];
        }
        // String.format accepts any Java format specifier and throws on a mismatched one, while
        // the game's translations only substitute %s, %n$s and %%.
        return String.format(idioma.getOrDefault(clave, clave), valores);
    }
}
