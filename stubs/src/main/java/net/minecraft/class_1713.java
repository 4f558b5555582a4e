/* Stand-in de Minecraft 1.21.10: class_1713 (SlotActionType), las acciones que el stand-in juega. */
package net.minecraft;

/**
 * Minecraft defines more actions than these.
 */
public enum class_1713 {
    PICKUP,
    QUICK_MOVE,
    SWAP;

    public static final class_1713 field_7794 = QUICK_MOVE;
    public static final class_1713 field_7791 = SWAP;
}
