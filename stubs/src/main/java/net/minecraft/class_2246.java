/* Stand-in de Minecraft 1.21.10: class_2246 (Blocks), unos pocos bloques y lo que sueltan. */
package net.minecraft;

public final class class_2246 {
    public static final class_2248 STONE = new class_2248(class_1802.COBBLESTONE);
    public static final class_2248 IRON_ORE = new class_2248(class_1802.RAW_IRON);
    public static final class_2248 COAL_ORE = new class_2248(class_1802.COAL);

    private class_2246() {
    }
}
