/* Stand-in de Minecraft 1.21.10: class_9334 (DataComponentTypes), los que usa el mod. */
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9288> field_49622 = class_9331.<class_9288>method_57873().method_57880();
    public static final class_9331<class_9280> field_49637 = class_9331.<class_9280>method_57873().method_57880();

    private class_9334() {
    }
}
