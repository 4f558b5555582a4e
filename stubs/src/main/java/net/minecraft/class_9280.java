/* Stand-in de Minecraft 1.21.10: class_9280 (CustomModelDataComponent). */
package net.minecraft;

import java.util.List;

public record class_9280(List<Float> comp_3354, List<Boolean> comp_3355, List<String> comp_3356, List<Integer> comp_3357) {
}
