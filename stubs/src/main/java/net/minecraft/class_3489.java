/* Stand-in de Minecraft 1.21.10: class_3489 (ItemTags). */
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42614 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("pickaxes"));
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("axes"));

    private class_3489() {
    }
}
