/*
 * Pairs each dye color with one tool color by ordinal, so the constants must stay in the same
 * order as class_1767. Each constant keeps a lowercase name that is used by the string codec, the
 * translation key and method_15434.
 */
package com.melnevan.component;

import net.minecraft.class_1767;
import net.minecraft.class_3542;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Color de una herramienta vinculada: uno por tinte, en el mismo orden que
 * {@link class_1767}.
 */
public enum ToolColor implements class_3542 {
    WHITE("white"),
    ORANGE("orange"),
    MAGENTA("magenta"),
    LIGHT_BLUE("light_blue"),
    YELLOW("yellow"),
    LIME("lime"),
    PINK("pink"),
    GRAY("gray"),
    LIGHT_GRAY("light_gray"),
    CYAN("cyan"),
    PURPLE("purple"),
    BLUE("blue"),
    BROWN("brown"),
    GREEN("green"),
    RED("red"),
    BLACK("black");

    public static final class_3542.class_7292<ToolColor> CODEC = class_3542.method_28140(ToolColor::values);

    /**
     * Encodes the ordinal as an integer and decodes by indexing values(), so an index outside
     * 0..15 throws instead of mapping to a color. Reordering the constants would change what a
     * given index means on the wire.
     */
    public static final class_9139<? super class_9129, ToolColor> PACKET_CODEC =
            class_9135.field_48550.method_56432(indice -> values()[indice], ToolColor::ordinal);

    private final String nombre;

    ToolColor(String nombre) {
        this.nombre = nombre;
    }

    /**
     * of and dyeColor are inverses only while the two enums share their order. For example, a dye
     * with ordinal 14 gives RED, and RED.dyeColor() indexes class_1767 at 14.
     */
    public static ToolColor of(class_1767 tinte) {
        return values()[tinte.ordinal()];
    }

    public class_1767 dyeColor() {
        return class_1767.values()[ordinal()];
    }

    /** La clave del nombre del color en el juego. */
    public String translationKey() {
        // For RED this builds "color.minecraft." + "red".
        return "color.minecraft." + nombre;
    }

    @Override
    public String method_15434() {
        return nombre;
    }
}
