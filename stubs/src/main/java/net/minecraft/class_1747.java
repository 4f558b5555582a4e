/* Stand-in de Minecraft 1.21.10: class_1747 (BlockItem). */
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 bloque;

    public class_1747(class_2248 bloque, int maximo) {
        super(maximo);
        this.bloque = bloque;
    }

    public class_2248 method_7711() {
        return bloque;
    }

    /**
     * The game takes this key from the block rather than the item's id.
     */
    @Override
    String tipo() {
        return "block";
    }
}
