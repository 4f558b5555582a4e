/* Stand-in de Minecraft 1.21.10: class_11909 (Click), dónde se pulsó el ratón. */
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799) {
}
