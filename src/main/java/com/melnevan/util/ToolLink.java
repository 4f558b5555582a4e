/*
 * Reads, writes and removes a tool's color link on an item stack. The link is kept in two
 * components: the mod's TOOL_COLOR and a model-data component whose color list holds the color's
 * method_15434 value. apply sets both components, clear removes both, and isLinked looks only at
 * TOOL_COLOR.
 */
package com.melnevan.util;

import com.melnevan.component.MelneVanComponents;
import com.melnevan.component.ToolColor;
import com.melnevan.registry.MelneVanTags;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public final class ToolLink {

    public static final int COLOR_INDEX = 0;

    private ToolLink() {}

    public static boolean isLinkable(class_1799 stack) {
        return !stack.method_7960() && stack.method_31573(MelneVanTags.LINKABLE_TOOLS);
    }

    public static ToolColor getColor(class_1799 stack) {
        return stack.method_58694(MelneVanComponents.TOOL_COLOR);
    }

    public static boolean isLinked(class_1799 stack) {
        // Only TOOL_COLOR counts here, so a linked stack can still fail hasRenderData.
        return getColor(stack) != null;
    }

    public static void clear(class_1799 stack) {
        stack.method_57381(MelneVanComponents.TOOL_COLOR);
        stack.method_57381(class_9334.field_49637);
    }

    /**
     * Comprueba que el componente de modelo de la pila lleve el color en la
     * posición COLOR_INDEX.
     */
    public static boolean hasRenderData(class_1799 stack, ToolColor color) {
        class_9280 aparence = stack.method_58694(class_9334.field_49637);
        if (aparence == null) return false;

        List<?> colors = aparence.comp_3356();
        // The size check runs first, so an empty list returns false instead of throwing.
        return COLOR_INDEX < colors.size() && color.method_15434().equals(colors.get(COLOR_INDEX));
    }

    public static void apply(class_1799 stack, ToolColor color) {
        stack.method_57379(MelneVanComponents.TOOL_COLOR, color);
        // This replaces any existing model-data component.
        stack.method_57379(class_9334.field_49637, new class_9280(
                List.of(), List.of(), List.of(color.method_15434()), List.of()));
    }
}
