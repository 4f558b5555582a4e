/* Stand-in de Minecraft 1.21.10: class_481 (CreativeInventoryScreen): sus clics cambian el inventario del cliente y no se mandan. */
package net.minecraft;

public class class_481 extends class_465<class_1723> {
    public class_481(class_746 jugador) {
        super(jugador.field_7498, class_2561.method_43471("itemGroup.inventory"));
    }

    @Override
    protected void method_2383(class_1735 hueco, int id, int boton, class_1713 accion) {
        menu.clicEnHueco(id, boton, accion, field_22787.field_1724);
    }
}
