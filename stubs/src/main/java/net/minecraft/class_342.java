/* Stand-in de Minecraft 1.21.10: class_342 (TextFieldWidget). */
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String texto = "";
    private class_2561 pista;
    private Consumer<String> alCambiar = texto -> {
    };

    public class_342(class_327 fuente, int x, int y, int ancho, int alto, class_2561 mensaje) {
        super(x, y, ancho, alto, mensaje);
    }

    public void method_47404(class_2561 pista) {
        this.pista = pista;
    }

    public void method_1863(Consumer<String> alCambiar) {
        this.alCambiar = alCambiar;
    }

    public String method_1882() {
        return texto;
    }

    /** Lo tecleado se añade al texto y se avisa al oyente. */
    public void escribir(String mas) {
        // No cap, unlike TextFieldWidget's default maximum of 32 characters.
        texto += mas;
        alCambiar.accept(texto);
    }

    @Override
    public class_2561 method_25369() {
        return texto.isEmpty() && pista != null ? pista : class_2561.method_43470(texto);
    }

    /** Un clic solo le daría el foco. */
    @Override
    public void pulsar() {
    }
}
