/* Stand-in de Fabric Loader: el punto de entrada "main" de un mod. */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
