/*
 * Stand-in del juego (lo que hacen Fabric Loader y Minecraft al arrancar): registra los
 * objetos, llama a los puntos de entrada "main" y "client" de los mods, arranca el servidor
 * (SERVER_STARTED) y conecta un jugador con su cliente. main() es el ejemplo: una sesión
 * corta con el mod, y el servidor se detiene (SERVER_STOPPED).
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

public final class Principal {
    private static Principal juego;

    public final class_310 cliente;
    public final MinecraftServer servidor;
    public final class_3222 jugador;
    public final class_3244 conexion;

    private Principal() {
        class_1802.iniciar();
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        cliente = new class_310();
        servidor = new MinecraftServer();
        servidor.iniciar();
        jugador = new class_3222(servidor.mundo);
        conexion = servidor.conectar(jugador);
        cliente.conectar(conexion);
    }

    /** El juego arrancado; uno por JVM. */
    public static synchronized Principal iniciar() {
        if (juego == null) juego = new Principal();
        return juego;
    }

    /** La rejilla 3x3 de la mesa de fabricación con esas pilas al principio. */
    public static List<class_1799> rejilla(class_1799... pilas) {
        List<class_1799> rejilla = new ArrayList<>(List.of(pilas));
        rejilla.addAll(Collections.nCopies(9 - pilas.length, class_1799.field_8037));
        return rejilla;
    }

    /** Fabrica un pico vinculado al rojo, rompe unos bloques con él y mira dónde acabó lo que soltaron. */
    public static void main(String[] args) {
        Principal juego = iniciar();
        class_1799 pico = juego.servidor.fabricar(rejilla(new class_1799(class_1802.DIAMOND_PICKAXE),
                new class_1799(class_1802.tinte(class_1767.RED))));
        class_1799 caja = new class_1799(class_1802.caja(class_1767.RED));
        juego.jugador.method_31548().ponerPila(0, pico);
        juego.jugador.method_31548().ponerPila(1, caja);
        class_2248[] bloques = {class_2246.STONE, class_2246.STONE, class_2246.IRON_ORE, class_2246.COAL_ORE};
        for (int i = 0; i < bloques.length; i++) {
            class_2338 pos = new class_2338(3 + i, 0, 0);
            juego.servidor.mundo.ponerBloque(pos, new class_2680(bloques[i]));
            juego.servidor.mundo.romperBloque(pos, juego.jugador);
        }
        for (int tick = 0; tick < 20; tick++) {
            juego.servidor.tick();
        }
        class_2371<class_1799> enCaja = class_2371.method_10213(27, class_1799.field_8037);
        caja.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(enCaja);
        System.out.println("Fabricado: " + pico);
        System.out.println("En la caja roja: " + enCaja.stream().filter(pila -> !pila.method_7960()).toList());
        System.out.println("En el suelo: " + juego.servidor.mundo.entidades.stream()
                .filter(entidad -> entidad instanceof class_1542).map(entidad -> ((class_1542) entidad).method_6983()).toList());
        juego.servidor.detener();
    }
}
