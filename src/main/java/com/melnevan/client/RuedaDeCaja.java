package com.melnevan.client;

import com.melnevan.client.mixin.HuecoBajoElRatonMixin;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;
import com.melnevan.net.PeticionSeleccion;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;

/**
 * Rueda el ratón sobre una caja en el inventario para ir seleccionando, entre
 * las ranuras llenas de su contenido, la que queda elegida.
 *
 * <p>El hueco bajo el puntero se obtiene a través de un mixin de la pantalla.
 * La selección se envía al servidor con una carga útil propia y se reinicia
 * cuando el puntero deja el hueco de la caja.
 */
public final class RuedaDeCaja {

    /** Movimiento de rueda acumulado; una unidad ≈ un clic de rueda. */
    private static double acumulado;

    /** El último hueco sobrevolado, para detectar cuándo se deja la caja. */
    private static class_1735 ultimoHueco;

    private RuedaDeCaja() {
    }

    public static void registrar() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (!(screen instanceof class_465)) {
                return;
            }
            ScreenMouseEvents.allowMouseScroll(screen).register(RuedaDeCaja::alGirar);
            ScreenEvents.afterRender(screen).register(
                    (scr, context, mouseX, mouseY, delta) -> vigilarElFoco(scr));
        });
    }

    private static boolean alGirar(class_437 screen, double mouseX, double mouseY,
                                   double horizontal, double vertical) {
        class_1735 slot = huecoBajoElRaton(screen);
        if (slot == null) {
            return true;
        }
        class_1799 caja = slot.method_7677();
        if (!CajaComoSaco.activo() || !ContainerInserter.esCaja(caja)) {
            return true;
        }
        // Vertical scroll wins; horizontal counts only when vertical is zero, with its sign
        // flipped.
        acumulado += vertical != 0 ? vertical : -horizontal;
        // The cast truncates toward zero, so the fraction stays for the next event with its sign.
        // For example, 0.4 three times gives one click and leaves 0.2, and -1.7 gives -1 and
        // leaves -0.7.
        int clics = (int) acumulado;
        acumulado -= clics;
        if (clics == 0) {
            // Returning false still takes the scroll away from the screen.
            return false;
        }
        List<Integer> llenos = llenos(caja);
        if (llenos.isEmpty()) {
            return false;
        }
        // If the chosen slot is not among the filled ones, indexOf gives -1 and counting starts at
        // 0.
        int actual = Math.max(0, llenos.indexOf(CajaComoSaco.elegido(caja)));
        int siguiente = ciclar(clics, actual, llenos.size());
        // With a single filled slot nothing changes and nothing is sent.
        if (siguiente != actual) {
            elegir(caja, slot.field_7874, llenos.get(siguiente));
        }
        return false; // consumido: la pantalla no procesa este giro
    }

    /** Al salir el puntero de un hueco con caja seleccionada, se deselecciona. */
    private static void vigilarElFoco(class_437 screen) {
        class_1735 slot = huecoBajoElRaton(screen);
        if (slot == ultimoHueco) {
            return;
        }
        if (ultimoHueco != null) {
            class_1799 caja = ultimoHueco.method_7677();
            if (ContainerInserter.esCaja(caja) && CajaComoSaco.seleccion(caja) != CajaComoSaco.NINGUNO) {
                elegir(caja, ultimoHueco.field_7874, CajaComoSaco.NINGUNO);
            }
        }
        ultimoHueco = slot;
        // A leftover fraction must not carry over to another slot.
        acumulado = 0;
    }

    private static class_1735 huecoBajoElRaton(class_437 screen) {
        return screen instanceof HuecoBajoElRatonMixin h ? h.melnevan$huecoBajoElRaton() : null;
    }

    /** Mueve un puesto, en sentido contrario al signo de {@code pasos}, en anillo. */
    private static int ciclar(int pasos, int actual, int llenos) {
        // Only the sign of pasos counts, so a fast spin still moves one place. With 4 filled
        // slots, actual 0 and pasos 3, n is -1 and wraps to 3.
        int n = Math.max(-1, actual - Integer.signum(pasos));
        while (n < 0) {
            n += llenos;
        }
        while (n >= llenos) {
            n -= llenos;
        }
        return n;
    }

    private static void elegir(class_1799 caja, int hueco, int puesto) {
        // When method_1562 returns null, neither the local selection nor the packet happens, so
        // the two never differ.
        if (class_310.method_1551().method_1562() == null) {
            return;
        }
        CajaComoSaco.seleccionar(caja, puesto);
        ClientPlayNetworking.send(new PeticionSeleccion(hueco, puesto));
    }

    /** Índices de las ranuras con algo dentro, en orden de ranura. */
    private static List<Integer> llenos(class_1799 caja) {
        class_2371<class_1799> items = CajaComoSaco.contenido(caja);
        List<Integer> llenos = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960()) {
                llenos.add(i);
            }
        }
        return llenos;
    }
}
