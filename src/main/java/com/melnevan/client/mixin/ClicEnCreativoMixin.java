package com.melnevan.client.mixin;

import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Avisa al servidor de los cambios que un clic deja en el inventario creativo.
 * <p>
 * El modo creativo no envía los clics al servidor: los cambios del inventario
 * se mandan hueco a hueco. Si un cambio hecho en una caja no sube al servidor,
 * vuelve a bajar tal cual lo tenía.
 * <p>
 * Lo que hago: antes de un clic en el que hay una caja en juego, apunto lo que
 * tiene cada hueco del inventario del jugador, y cuando el clic termina mando
 * al servidor los huecos que han cambiado.
 */
@Mixin(class_481.class)
public abstract class ClicEnCreativoMixin {

	/** Huecos del inventario del jugador y qué tenían antes del clic. */
	@Unique
	private final Map<Integer, class_1799> melnevan$antes = new HashMap<>();

	/** Antes del clic: apunta lo que tiene cada hueco del inventario. */
	@Inject(method = "method_2383", at = @At("HEAD"))
	private void melnevan$apuntarComoEstaba(class_1735 slot, int slotId, int button, class_1713 actionType,
			CallbackInfo info) {
		// Cleared first so a previous click's snapshot is never compared against this one. An
		// empty map tells the RETURN hook to send nothing.
		melnevan$antes.clear();

		class_310 mc = class_310.method_1551();
		// With no player or with box-as-sack off, the map stays empty, so nothing is sent after
		// the click.
		if (mc.field_1724 == null || !CajaComoSaco.activo()) return;

		// Se apunta solo si hay una caja en juego este clic: la que aprietas, o
		// la que ya llevas en el cursor. Si no, no hay nada que contarle al
		// servidor.
		boolean esCaja = slot != null && ContainerInserter.esCaja(slot.method_7677());
		// A click on an ordinary slot still counts when the cursor already carries a box.
		if (!esCaja) esCaja = ContainerInserter.esCaja(mc.field_1724.field_7512.method_34255());
		if (!esCaja) return;

		class_1723 menu = mc.field_1724.field_7498;
		for (int i = 0; i < menu.field_7761.size(); i++) {
			class_1735 ranura = menu.method_7611(i);
			// Only menu slots backed by the player's own inventory are recorded. The key is the
			// menu index, the same index later passed to method_2909.
			if (ranura.field_7871 == mc.field_1724.method_31548()) {
				melnevan$antes.put(i, ranura.method_7677().method_7972());
			}
		}
	}

	/** Después del clic: manda al servidor los cambios que el clic dejó. */
	@Inject(method = "method_2383", at = @At("RETURN"))
	private void melnevan$avisarAlServidor(class_1735 slot, int slotId, int button, class_1713 actionType,
			CallbackInfo info) {
		// An empty map means the HEAD hook found no box or no player, so this click has nothing to
		// report.
		if (melnevan$antes.isEmpty()) return;

		class_310 mc = class_310.method_1551();
		// The map is cleared even on this early exit so the next click starts empty.
		if (mc.field_1724 == null || mc.field_1761 == null) {
			melnevan$antes.clear();
			return;
		}

		class_1723 menu = mc.field_1724.field_7498;
		for (Map.Entry<Integer, class_1799> entrada : melnevan$antes.entrySet()) {
			int i = entrada.getKey();
			// Indices past the menu's current size are skipped instead of read.
			if (i >= menu.field_7761.size()) continue;

			class_1799 ahora = menu.method_7611(i).method_7677();
			// Only slots whose stack differs from the snapshot are sent, one call per changed
			// slot.
			if (!class_1799.method_7973(entrada.getValue(), ahora)) {
				mc.field_1761.method_2909(ahora.method_7972(), i);
			}
		}
		// Left empty between clicks so the next HEAD starts from nothing.
		melnevan$antes.clear();
	}
}
