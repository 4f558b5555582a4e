/* Stand-in de Mod Menu: ModMenuApi, el punto de entrada "modmenu" de un mod. */
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here, whereas in Mod Menu it is a default method.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
