/* Stand-in de Minecraft 1.21.10: class_3244 (ServerPlayNetworkHandler), la conexión de un jugador en el servidor. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final MinecraftServer servidor;
    private final class_3222 jugador;
    /** Su jugador en el cliente, si hay uno conectado. */
    class_1657 enCliente;

    public class_3244(MinecraftServer servidor, class_3222 jugador) {
        this.servidor = servidor;
        this.jugador = jugador;
    }

    public class_3222 method_32311() {
        return jugador;
    }

    /** Copia el inventario del jugador a su cliente, como las actualizaciones de huecos del juego. */
    public void sincronizar() {
        if (enCliente == null) return;
        for (int i = 0; i < jugador.method_31548().method_5439(); i++) {
            enCliente.method_31548().ponerPila(i, jugador.method_31548().method_5438(i).method_7972());
        }
    }
}
