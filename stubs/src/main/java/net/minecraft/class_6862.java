/*
 * Stand-in de Minecraft 1.21.10: class_6862 (TagKey). Su contenido se lee de
 * data/<espacio>/tags/<registro>/<ruta>.json en el classpath (todos los archivos con ese
 * nombre se suman), con las referencias "#espacio:ruta" a otras etiquetas resueltas.
 */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registro, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> LEIDAS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registro, class_2960 id) {
        return new class_6862<>(registro, id);
    }

    /** Los ids que la etiqueta contiene. */
    public Set<class_2960> valores() {
        Set<class_2960> valores = LEIDAS.get(this);
        if (valores != null) return valores;
        valores = new HashSet<>();
        // The set is cached before it is filled, so a tag that refers back to itself gets the
        // partial set here, while the game reports circular tag references as an error.
        LEIDAS.put(this, valores);
        String archivo = "data/" + id.espacio() + "/tags/" + registro.id().ruta() + "/" + id.ruta() + ".json";
        try {
            for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(archivo))) {
                try (Reader lector = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement valor : JsonParser.parseReader(lector).getAsJsonObject().getAsJsonArray("values")) {
                        // Each entry must be a plain string; this code neither reads the game's
                        // object entries with id and required nor the replace flag.
                        String texto = valor.getAsString();
                        if (texto.startsWith("#")) {
                            valores.addAll(new class_6862<>(registro, class_2960.method_12829(texto.substring(1))).valores());
                        } else {
                            valores.add(class_2960.method_12829(texto));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return valores;
    }
}
