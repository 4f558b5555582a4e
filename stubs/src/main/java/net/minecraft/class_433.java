/*
 * Stand-in de Minecraft 1.21.10: class_433 (GameMenuScreen), el menú de pausa con sus botones
 * donde los pone el juego. Solo "Back to Game" hace algo: las otras pantallas no existen aquí.
 */
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43471("menu.game"));
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 102;
        int y = field_22790 / 4 + 8;
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToGame"), b -> method_25419())
                .method_46434(x, y, 204, 20).method_46431());
        String[] pares = {"gui.advancements", "gui.stats", "menu.sendFeedback", "menu.reportBugs", "menu.options", "menu.shareToLan"};
        for (int i = 0; i < pares.length; i++) {
            method_37063(class_4185.method_46430(class_2561.method_43471(pares[i]), b -> {
            }).method_46434(x + i % 2 * 106, y + 24 + i / 2 * 24, 98, 20).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToMenu"), b -> {
        }).method_46434(x, y + 96, 204, 20).method_46431());
    }
}
