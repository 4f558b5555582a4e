package com.melnevan.mixin;

import com.melnevan.MelneVan;
import com.melnevan.inventory.CajaComoSaco;
import com.melnevan.inventory.ContainerInserter;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * La caja shulker se comporta como un saco al hacer clic en el inventario.
 *
 * <p>Con la caja en el ratón: clic izquierdo sobre un hueco con objetos mete en
 * la caja lo que quepa; clic derecho sobre un hueco vacío deja en él el objeto
 * elegido.
 *
 * <p>Con la caja en el hueco: clic izquierdo con el ratón vacío borra la
 * selección y sigue vanilla; con algo en el ratón lo mete entero. Clic derecho
 * con el ratón vacío saca el elegido al ratón; con algo en el ratón mete uno.
 *
 * <p>Cuando se encarga del clic, lo cancela con {@code setReturnValue(true)}.
 */
@Mixin(class_1792.class)
public class ClicDeCajaMixin {

	/** Traza de diagnóstico, activa con la propiedad {@code melnevan.autotest}. */
	private static final boolean TRAZA = System.getProperty("melnevan.autotest") != null;

	/**
	 * The log line and the lookups on caja only run when TRAZA is set, so with tracing off this
	 * costs a single check.
	 */
	private static void traza(String donde, class_1657 jugador, class_1799 caja, class_1799 hueco, class_5536 clic) {
		if (!TRAZA) return;
		MelneVan.LOGGER.info("[TRAZA-SACO] {} lado={} clic={} caja={} elegido={} otro={}x{}",
			donde, jugador.method_73183().method_8608() ? "CLIENTE" : "servidor", clic,
			CajaComoSaco.seleccion(caja) + "/" + CajaComoSaco.elegido(caja),
			CajaComoSaco.verElegido(caja).method_7909(), hueco.method_7909(), hueco.method_7947());
	}

	/**
	 * Runs before the original method_31565. Returning without setReturnValue leaves the click to
	 * the original code.
	 */
	@Inject(method = "method_31565", at = @At("HEAD"), cancellable = true)
	private void melnevan$cajaEnElRaton(
		class_1799 caja, class_1735 hueco, class_5536 clic, class_1657 jugador,
		CallbackInfoReturnable<Boolean> cb) {
		// With the feature off, or a stack that esCaja rejects, the click passes through
		// untouched.
		if (!CajaComoSaco.activo() || !ContainerInserter.esCaja(caja)) return;
		class_1799 dentro = hueco.method_7677();
		traza("caja EN EL RATON, hueco " + hueco.field_7874, jugador, caja, dentro, clic);

		if (clic == class_5536.field_27013 && !dentro.method_7960()) {
			if (ContainerInserter.esCaja(dentro)) return; // una caja no se mete en otra
			if (!hueco.method_7674(jugador)) return;
			// Si no cabe todo y el hueco no admite cambios, sigue vanilla.
			int cuantos = ContainerInserter.cuantoCabe(caja, dentro);
			// A partial move also needs method_32754(jugador). If everything fits, the method_7674
			// check above is enough. Example: 40 in the slot with room for 25 needs both.
			if (cuantos < dentro.method_7947() && !hueco.method_32754(jugador)) return;
			// When nothing fits, the click is still consumed and only the failure sound plays.
			if (cuantos <= 0) {
				CajaComoSaco.sonarAlFallar(jugador);
			} else {
				class_1799 sacados = hueco.method_7671(cuantos);
				CajaComoSaco.meter(caja, sacados);
				if (!sacados.method_7960()) hueco.method_32756(sacados); // lo que no entró vuelve al hueco
				CajaComoSaco.sonarAlMeter(jugador);
			}
			cb.setReturnValue(true);
		} else if (clic == class_5536.field_27014 && dentro.method_7960()) {
			class_1799 elegido = CajaComoSaco.verElegido(caja);
			// If nothing is chosen, or the slot refuses the chosen item, the original click runs.
			// The box is never emptied into a slot that would reject it.
			if (elegido.method_7960() || !hueco.method_7680(elegido)) return;
			// The chosen item leaves the box first. This order works because the remainder from
			// method_32756 goes straight back into the box.
			class_1799 sacado = hueco.method_32756(CajaComoSaco.sacarElegido(caja));
			if (!sacado.method_7960()) CajaComoSaco.meter(caja, sacado); // lo que no cupo vuelve a la caja
			CajaComoSaco.sonarAlSacar(jugador);
			cb.setReturnValue(true);
		}
	}

	@Inject(method = "method_31566", at = @At("HEAD"), cancellable = true)
	private void melnevan$cajaEnElHueco(
		class_1799 caja, class_1799 alRaton, class_1735 hueco, class_5536 clic,
		class_1657 jugador, class_5630 acceso, CallbackInfoReturnable<Boolean> cb) {
		if (!CajaComoSaco.activo() || !ContainerInserter.esCaja(caja)) return;
		traza("caja EN EL HUECO " + hueco.field_7874, jugador, caja, alRaton, clic);

		// This comes before the method_32754 check, so the selection is cleared even when the slot
		// can't be changed. The click is not cancelled.
		if (alRaton.method_7960() && clic == class_5536.field_27013) {
			// Ratón vacío: se borra la selección y sigue vanilla.
			CajaComoSaco.seleccionar(caja, CajaComoSaco.NINGUNO);
			return;
		}
		// Every branch below changes the box in the slot. A slot that refuses this player leaves
		// the click to the original code.
		if (!hueco.method_32754(jugador)) return;

		if (clic == class_5536.field_27013 && !alRaton.method_7960()) {
			// Lo del ratón entra entero en la caja.
			if (ContainerInserter.esCaja(alRaton)) return;
			// The whole cursor stack goes in at once. The result of meter only picks the sound;
			// the click is cancelled either way.
			if (CajaComoSaco.meter(caja, alRaton)) CajaComoSaco.sonarAlMeter(jugador);
			else CajaComoSaco.sonarAlFallar(jugador);
			cb.setReturnValue(true);
		} else if (clic == class_5536.field_27014 && alRaton.method_7960()) {
			// El objeto elegido pasa al ratón.
			class_1799 sacado = CajaComoSaco.sacarElegido(caja);
			if (sacado.method_7960()) return; // nada elegido: sigue vanilla
			CajaComoSaco.sonarAlSacar(jugador);
			acceso.method_32332(sacado);
			cb.setReturnValue(true);
		} else if (clic == class_5536.field_27014 && !alRaton.method_7960()) {
			if (ContainerInserter.esCaja(alRaton)) return;
			// Se mete de uno en uno.
			if (CajaComoSaco.meter(caja, alRaton.method_46651(1))) {
				// The cursor shrinks only after meter accepted the single item, so a refused
				// insert leaves the cursor stack as it was.
				alRaton.method_7934(1);
				CajaComoSaco.sonarAlMeter(jugador);
			} else {
				CajaComoSaco.sonarAlFallar(jugador);
			}
			// This is cancelled on failure too, so the original right-click never runs for a
			// non-box item over a box.
			cb.setReturnValue(true);
		}
	}
}
