/*
 * Stand-in de Fabric Loader (FabricLoader): lee los fabric.mod.json del classpath y da sus
 * puntos de entrada, sus configuraciones de mixins y la carpeta de configuración del juego.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCIA = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            Enumeration<URL> archivos = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (archivos.hasMoreElements()) {
                try (Reader lector = new InputStreamReader(archivos.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(lector).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCIA;
    }

    /** config/ dentro de la carpeta del juego (propiedad juego.carpeta, por defecto run), creada si falta. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("juego.carpeta", "run"), "config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isModLoaded(String id) {
        // Only the id field counts here, whereas Fabric also matches ids that a mod lists under
        // provides.
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    /** Crea con el cargador del sistema los puntos de entrada de esa clave de todos los mods. */
    public <T> List<T> getEntrypoints(String clave, Class<T> tipo) {
        List<T> entradas = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject todas = mod.getAsJsonObject("entrypoints");
            if (todas == null || !todas.has(clave)) continue;
            // Only plain class-name strings are taken here; Fabric also accepts objects with value
            // and adapter, and wraps failures in EntrypointException.
            for (JsonElement nombre : todas.getAsJsonArray(clave)) {
                try {
                    Class<?> clase = Class.forName(nombre.getAsString(), true, ClassLoader.getSystemClassLoader());
                    entradas.add(tipo.cast(clase.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No se pudo crear el punto de entrada " + nombre, e);
                }
            }
        }
        return entradas;
    }

    /** Las configuraciones de mixins de todos los mods, las de cliente también. */
    public List<String> configuracionesDeMixins() {
        List<String> configuraciones = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(c -> configuraciones.add(c.getAsString()));
        }
        return configuraciones;
    }
}
