/* Stand-in de Minecraft 1.21.10: class_9928 (Scroller): suma el giro de la rueda y da los pasos enteros. */
package net.minecraft;

import org.joml.Vector2i;

public class class_9928 {
    private double horizontal;
    private double vertical;

    public Vector2i method_61971(double horizontal, double vertical) {
        this.horizontal += horizontal;
        this.vertical += vertical;
        int x = (int) this.horizontal;
        int y = (int) this.vertical;
        this.horizontal -= x;
        this.vertical -= y;
        return new Vector2i(x, y);
    }

    /** Un puesto en sentido contrario al giro, en anillo. */
    public static int method_61972(double giro, int actual, int total) {
        return Math.floorMod(actual - (int) Math.signum(giro), total);
    }
}
