package com.melnevan.client.tooltip;

import java.util.List;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_5632;

/**
 * La vista previa de una caja: de qué color es, qué hay dentro y qué hueco
 * está elegido para meterle cosas ({@code -1} si no hay ninguno).
 */
public record VistaCajaData(class_1767 color, List<class_1799> contenido, int seleccion) implements class_5632 {
}
