/*
 * Defines two item data keys, each built with a codec for saving and a packet codec for sending:
 * one for a tool's color and one for the chosen slot of a shulker box used as a bag. register adds
 * both to one registry.
 */
package com.melnevan.component;

import com.mojang.serialization.Codec;
import com.melnevan.MelneVan;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public final class MelneVanComponents {
    /**
     * Color asignado a la herramienta.
     */
    public static final class_9331<ToolColor> TOOL_COLOR = class_9331.<ToolColor>method_57873()
            .method_57881(ToolColor.CODEC)
            .method_57882(ToolColor.PACKET_CODEC)
            .method_57880();

    /**
     * Puesto elegido dentro de una caja-como-saco. Sin él (-1) se usa el primer puesto cargado.
     */
    public static final class_9331<Integer> SELECCION = class_9331.<Integer>method_57873()
            .method_57881(Codec.INT)
            .method_57882(class_9135.field_48550)
            .method_57880();

    private MelneVanComponents() {
    }

    /**
     * Both keys go into the same registry under ids made by MelneVan.id, so the two names share
     * the mod's namespace and must stay distinct.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_49658, MelneVan.id("tool_color"), TOOL_COLOR);
        class_2378.method_10230(class_7923.field_49658, MelneVan.id("seleccion"), SELECCION);
    }
}
