package com.melnevan.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** Integración con Mod Menu: abre la pantalla de ajustes. */
public class ModMenuIntegracion implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu passes the current screen, which becomes the one ConfigScreen returns to.
        return ConfigScreen::new;
    }
}
