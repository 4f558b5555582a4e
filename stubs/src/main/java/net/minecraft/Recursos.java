/*
 * Stand-in de Minecraft 1.21.10: los recursos de juego y mods (assets/, data/), leídos de
 * las carpetas del classpath.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Recursos {
    private Recursos() {
    }

    /** Los JSON raiz/<espacio>/carpeta/<patron> de todos los espacios, p. ej. ("data", "recipe", "*.json"). */
    public static List<JsonObject> leer(String raiz, String carpeta, String patron) {
        List<JsonObject> leidos = new ArrayList<>();
        try {
            for (URL url : Collections.list(Recursos.class.getClassLoader().getResources(raiz))) {
                // Roots inside jar files are skipped in this stub, while the game also loads the
                // data packed in its own jar and in mod jars.
                if (!url.getProtocol().equals("file")) continue;
                try (DirectoryStream<Path> espacios = Files.newDirectoryStream(Path.of(url.toURI()))) {
                    for (Path espacio : espacios) {
                        if (!Files.isDirectory(espacio.resolve(carpeta))) continue;
                        // Only files directly in the folder match, and files with the same path in
                        // two roots are both returned; the game searches subfolders and keeps one
                        // file per id.
                        try (DirectoryStream<Path> archivos = Files.newDirectoryStream(espacio.resolve(carpeta), patron)) {
                            for (Path archivo : archivos) {
                                try (Reader lector = Files.newBufferedReader(archivo)) {
                                    leidos.add(JsonParser.parseReader(lector).getAsJsonObject());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return leidos;
    }
}
