/* Stand-in de Minecraft 1.21.10: class_7172 (SimpleOption), solo su TooltipFactory. */
package net.minecraft;

public final class class_7172 {
    private class_7172() {
    }

    public interface class_7277<T> {
        class_7919 apply(T valor);
    }
}
