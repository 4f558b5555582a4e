/* Stand-in de Minecraft 1.21.10: class_1282 (DamageSource). */
package net.minecraft;

public class class_1282 {
    private final class_1297 atacante;

    /**
     * Takes no damage type, unlike Minecraft.
     */
    public class_1282(class_1297 atacante) {
        this.atacante = atacante;
    }

    public class_1297 method_5529() {
        return atacante;
    }
}
