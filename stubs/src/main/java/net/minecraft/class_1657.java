/* Stand-in de Minecraft 1.21.10: class_1657 (PlayerEntity). Al morir suelta su inventario. */
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventario = new class_1661();
    public final class_1723 field_7498 = new class_1723(inventario);
    public class_1703 field_7512 = field_7498;

    public class_1657(class_1937 mundo) {
        super(mundo);
    }

    public class_1661 method_31548() {
        return inventario;
    }

    @Override
    public class_1799 method_6047() {
        return inventario.method_5438(inventario.seleccionado);
    }

    @Override
    protected void soltarInventario(class_3218 mundo) {
        // Unlike the game, every slot is dropped here without checking the keepInventory rule.
        for (int i = 0; i < inventario.method_5439(); i++) {
            method_5699(mundo, inventario.method_5438(i), 0.0F);
            inventario.ponerPila(i, class_1799.field_8037);
        }
    }
}
