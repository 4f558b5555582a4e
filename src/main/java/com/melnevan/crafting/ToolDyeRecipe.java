/*
 * Special crafting-grid recipe that takes exactly one dye and exactly one linkable item, in any
 * slots, and yields that item with the dye's color applied through ToolLink. matches and craft
 * both call find, so craft scans the grid again instead of reusing the earlier result. The untyped
 * overrides at the end cast their input and delegate to these two.
 */
package com.melnevan.crafting;

import com.melnevan.component.ToolColor;
import com.melnevan.registry.MelneVanRecipes;
import com.melnevan.util.ToolLink;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

/**
 * Receta especial que tiñe una herramienta vinculable con un único tinte en la mesa de crafteo.
 */
public class ToolDyeRecipe extends class_1852 {
    public ToolDyeRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        return find(input) != null;
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        Match match = find(input);
        if (match == null) {
            // A grid that no longer matches gives the empty stack here rather than an error.
            return class_1799.field_8037;
        }
        // The result gets count 1, so a slot holding more than one item still crafts a single
        // tool.
        class_1799 tool = match.tool().method_46651(1);
        ToolLink.apply(tool, match.color());
        return tool;
    }

    @Override
    public class_1865<ToolDyeRecipe> method_8119() {
        return MelneVanRecipes.TOOL_DYE;
    }

    /**
     * Empty slots are skipped, and a second dye, a second linkable item, or any other item rejects
     * the whole grid. For example, with a tool, red dye and a stick, the scan returns null when it
     * reaches the stick. With only a tool and no dye, color stays null and the check after the
     * loop returns null.
     */
    private static Match find(class_9694 input) {
        class_1799 tool = class_1799.field_8037;
        ToolColor color = null;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7960()) {
                continue;
            }
            if (stack.method_7909() instanceof class_1769 dye) {
                if (color != null) {
                    return null;
                }
                color = ToolColor.of(dye.method_7802());
            } else if (!ToolLink.isLinkable(stack)) {
                return null;
            } else if (!tool.method_7960()) {
                return null;
            } else {
                tool = stack;
            }
        }
        if (tool.method_7960() || color == null) {
            return null;
        }
        // Mismo color y ya con sus datos de dibujo: no hay nada que aplicar.
        if (color == ToolLink.getColor(tool) && ToolLink.hasRenderData(tool, color)) {
            return null;
        }
        return new Match(tool, color);
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        // The cast assumes the caller passes the crafting-grid input type; any other input type
        // throws ClassCastException.
        return craft((class_9694) input, registries);
    }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        return matches((class_9694) input, world);
    }

    private record Match(class_1799 tool, ToolColor color) {
    }
}
