/* Stand-in de Minecraft 1.21.10: class_7924 (RegistryKeys). */
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(class_2960.method_60656("item"));

    private class_7924() {
    }
}
