/* Stand-in de Minecraft 1.21.10: class_5819 (Random). */
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random azar = new Random();

    public float method_43057() {
        return azar.nextFloat();
    }
}
