package com.melnevan.client.tooltip;

import com.melnevan.config.MelneVanConfig;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Decide cuándo enseñar la vista previa: si está activada en la config y, si
 * el mod shulkerpeek está cargado, solo cuando la config lo pide igualmente.
 */
public final class VistaPrevia {
	/**
	 * Computed once when the class loads.
	 */
	private static final boolean HAY_OTRO_MOD_IGUAL = FabricLoader.getInstance().isModLoaded("shulkerpeek");
	private static boolean construyendoCaja;

	private VistaPrevia() {
	}

	public static boolean activa() {
		MelneVanConfig config = MelneVanConfig.get();
		// For example, the preview on, shulkerpeek loaded and the second option off gives false.
		return config.vistaPreviaDeCajas && (!HAY_OTRO_MOD_IGUAL || config.vistaPreviaAunqueHayaOtroMod);
	}

	/** Estoy armando (o no estoy) el tooltip de una caja de shulker. */
	public static void marcarCaja(boolean construyendoCaja) {
		VistaPrevia.construyendoCaja = construyendoCaja;
	}

	/** Si la vista previa está pintando una caja, no quiero su listita de texto. */
	public static boolean callarListaDeTexto() {
		// Both conditions are needed: with the preview off, the box's text listing still shows
		// even while the flag is set.
		return construyendoCaja && activa();
	}
}
