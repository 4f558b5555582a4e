/* Stand-in de Minecraft 1.21.10: class_3417 (SoundEvents), los del saco. */
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_34376 = new class_3414(class_2960.method_60656("item.bundle.insert"));
    public static final class_3414 field_34377 = new class_3414(class_2960.method_60656("item.bundle.remove_one"));
    public static final class_3414 field_52372 = new class_3414(class_2960.method_60656("item.bundle.insert_fail"));

    private class_3417() {
    }
}
