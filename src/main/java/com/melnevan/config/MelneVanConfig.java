package com.melnevan.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnevan.MelneVan;
import com.melnevan.util.Omitidos;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds one shared instance; load() replaces it outright, so callers should go through get() each
 * time instead of keeping a reference.
 */
public final class MelneVanConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These defaults apply until load() runs, and stay if the file is missing, unreadable or holds
     * JSON null.
     */
    private static MelneVanConfig instance = new MelneVanConfig();

    /** Interruptor maestro */
    public boolean enabled = true;
    /** Recoge lo que sueltan los mobs al morir. */
    public boolean absorbMobDrops = true;
    /** Recoge también las tiradas del jugador. Por defecto apagado. */
    public boolean absorbPlayerDrops = false;
    /** Recoge también lo que se cae al suelo. */
    public boolean absorbPickups = true;
    /** Espera antes del primer barrido tras soltar, en ticks. */
    public int absorbDelayTicks = 5;
    /** Radio de recogida, en bloques. */
    public double absorbRadius = 8.0;
    /** Duración de la ventana de recogida, en ticks. */
    public int absorbWindowTicks = 60;
    /** Cada cuánto se repite el barrido dentro de la ventana. */
    public int absorbBurstTicks = 4;
    /** Radio de los barridos repetidos, en bloques. */
    public double absorbBurstRadius = 64.0;

    /** Radio de recogida con el pico, en bloques. */
    public double absorbRadiusPickaxe = 15.0;

    /**
     * Activa la vista previa de las cajas.
     */
    public boolean vistaPreviaDeCajas = true;
    /** Enfriamiento del aviso, en segundos. */
    public int warningCooldownSeconds = 90;
    /** La vista previa aunque otro mod pinte los tooltips. */
    public boolean vistaPreviaAunqueHayaOtroMod = false;
    /** No recoge estos ítems. */
    public List<String> omitir = new ArrayList<>(List.of(
            "minecraft:rotten_flesh",
            "minecraft:bone",
            "minecraft:spider_eye",
            "minecraft:string"));

    public static MelneVanConfig get() {
        return instance;
    }

    /**
     * Fields missing from the file keep their initializer defaults, because Gson builds the object
     * through the implicit no-arg constructor.
     */
    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("melnevan.json");
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                MelneVanConfig loaded = GSON.fromJson(reader, MelneVanConfig.class);
                // Gson returns null for an empty file, so the previous instance is kept rather
                // than storing null.
                if (loaded != null) {
                    instance = loaded;
                }
            } catch (Exception e) {
                MelneVan.LOGGER.warn("No se pudo leer {}, se usan los valores por defecto", path, e);
            }
        }
        // Negative values are clamped to zero; there is no upper bound, so a radius of 1000 is
        // kept as is.
        if (instance.warningCooldownSeconds < 0) {
            instance.warningCooldownSeconds = 0;
        }
        if (instance.absorbDelayTicks < 0) {
            instance.absorbDelayTicks = 0;
        }
        if (instance.absorbWindowTicks < 0) {
            instance.absorbWindowTicks = 0;
        }
        if (instance.absorbBurstTicks < 0) {
            instance.absorbBurstTicks = 0;
        }
        if (instance.absorbBurstRadius < 0) {
            instance.absorbBurstRadius = 0;
        }
        if (instance.absorbRadius < 0) {
            instance.absorbRadius = 0;
        }
        if (instance.absorbRadiusPickaxe < 0) {
            instance.absorbRadiusPickaxe = 0;
        }
        // Reescribe el archivo con los valores ya corregidos
        guardar();
    }

    /** Guarda al archivo e invalida la caché de ítems omitidos. */
    public static void guardar() {
        // This also runs after a failed read in load(), so an unreadable file is overwritten with
        // the defaults.
        Path path = FabricLoader.getInstance().getConfigDir().resolve("melnevan.json");
        try (Writer writer = Files.newBufferedWriter(path)) {
            GSON.toJson(instance, writer);
        } catch (Exception e) {
            MelneVan.LOGGER.warn("No se pudo escribir {}", path, e);
        }
        // The omitted-items cache is invalidated even if the write failed, so edits to omitir take
        // effect either way.
        Omitidos.invalidar();
    }
}
