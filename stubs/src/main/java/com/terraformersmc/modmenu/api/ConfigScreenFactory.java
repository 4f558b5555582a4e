/* Stand-in de Mod Menu: ConfigScreenFactory, crea la pantalla de ajustes de un mod. */
package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
