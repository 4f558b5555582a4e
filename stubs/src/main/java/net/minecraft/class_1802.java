/* Stand-in de Minecraft 1.21.10: class_1802 (Items), unos pocos objetos registrados como en el juego. */
package net.minecraft;

public final class class_1802 {
    /**
     * Only these items exist, registered in this order, so iterating the registry follows it
     * rather than the game's full item order.
     */
    public static final class_1792 field_8162 = registrar("air", new class_1792(64));
    public static final class_1792 DIAMOND_PICKAXE = registrar("diamond_pickaxe", new class_1792(1));
    public static final class_1792 IRON_AXE = registrar("iron_axe", new class_1792(1));
    public static final class_1792 IRON_SHOVEL = registrar("iron_shovel", new class_1792(1));
    public static final class_1792 IRON_HOE = registrar("iron_hoe", new class_1792(1));
    public static final class_1792 IRON_SWORD = registrar("iron_sword", new class_1792(1));
    public static final class_1792 COBBLESTONE = registrar("cobblestone", new class_1792(64));
    public static final class_1792 OAK_LOG = registrar("oak_log", new class_1792(64));
    public static final class_1792 RAW_IRON = registrar("raw_iron", new class_1792(64));
    public static final class_1792 COAL = registrar("coal", new class_1792(64));
    public static final class_1792 STICK = registrar("stick", new class_1792(64));
    public static final class_1792 ROTTEN_FLESH = registrar("rotten_flesh", new class_1792(64));
    public static final class_1792 BONE = registrar("bone", new class_1792(64));
    public static final class_1792 STRING = registrar("string", new class_1792(64));
    public static final class_1792 SPIDER_EYE = registrar("spider_eye", new class_1792(64));
    public static final class_1792 GUNPOWDER = registrar("gunpowder", new class_1792(64));

    private static final class_1747[] CAJAS = new class_1747[17];
    private static final class_1769[] TINTES = new class_1769[16];

    static {
        // Each dye is registered right after its shulker box, and the undyed box comes first,
        // unlike the game's registry order.
        CAJAS[16] = registrar("shulker_box", new class_1747(new class_2480(null), 1));
        for (class_1767 color : class_1767.values()) {
            CAJAS[color.ordinal()] = registrar(color.nombre() + "_shulker_box", new class_1747(new class_2480(color), 1));
            TINTES[color.ordinal()] = registrar(color.nombre() + "_dye", new class_1769(color));
        }
    }

    private class_1802() {
    }

    private static <T extends class_1792> T registrar(String ruta, T objeto) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(ruta), objeto);
    }

    /** La caja de shulker de ese color; con null, la caja sin teñir. */
    public static class_1747 caja(class_1767 color) {
        return CAJAS[color == null ? 16 : color.ordinal()];
    }

    public static class_1769 tinte(class_1767 color) {
        return TINTES[color.ordinal()];
    }

    /** El arranque del juego: con cargar esta clase quedan registrados los objetos. */
    public static void iniciar() {
    }
}
