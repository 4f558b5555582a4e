package com.melnevan.storage;

import com.melnevan.component.ToolColor;
import com.melnevan.config.MelneVanConfig;
import com.melnevan.mixin.ItemEntityThrowerAccessor;
import com.melnevan.registry.MelneVanTags;
import com.melnevan.util.Omitidos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Absorcion diferida de los objetos que caen tras usar una herramienta
 * vinculada. Cada objeto que aparece se apunta al jugador que espera o, si no
 * hay ninguno, a la ventana abierta mas cercana; cuando vence su retardo se
 * guarda, en bloque con los demas del mismo jugador y color, en sus cajas.
 */
public final class DelayedAbsorb {

	/** Ventana abierta de un jugador tras usar la herramienta. {@code rafagaTag}
	 *  es la etiqueta de los objetos que, mientras dura la rafaga, se recogen con
	 *  el radio de rafaga; es nula si la herramienta no es pico ni hacha. */
	private static final class Ventana {
		private final class_3222 player;
		private final ToolColor color;
		private final double radio;
		/**
		 * This counts down every tick in caducarVentanas, and the window is dropped at zero.
		 * Adopting a drop resets it to absorbWindowTicks.
		 */
		private int ticks;
		/** Ticks que quedan de rafaga. */
		private int rafaga;
		private final class_6862<class_1792> rafagaTag;
		private Ventana(class_3222 player, ToolColor color, double radio, int ticks, int rafaga,
			class_6862<class_1792> rafagaTag) {
			this.player = player; this.color = color; this.radio = radio;
			this.ticks = ticks; this.rafaga = rafaga; this.rafagaTag = rafagaTag;
		}
	}

	/**
	 * Static state shared by all worlds and players. Entries leave as they are handled, and
	 * everything is cleared by limpiar().
	 */
	private static final List<Pendiente> PENDIENTES = new ArrayList<>();
	/**
	 * There is at most one window per player UUID. A new armar replaces the old one, resetting its
	 * ticks and burst.
	 */
	private static final Map<UUID, Ventana> VENTANAS = new HashMap<>();

	private DelayedAbsorb() {
	}

	/** true si hay un retardo de absorcion configurado. */
	public static boolean activa() {
		// Zero or a negative value disables the delay.
		return MelneVanConfig.get().absorbDelayTicks > 0;
	}

	/** Jugador y color a los que se apuntan los objetos que aparezcan mientras se espera. */
	private static class_3222 esperandoPlayer;
	/**
	 * While set, every new drop goes to this player and colour regardless of distance, windows or
	 * the enabled flag. Pair esperar with dejarDeEsperar.
	 */
	private static ToolColor esperandoColor;

	public static void esperar(class_3222 player, ToolColor color) {
		esperandoPlayer = player; esperandoColor = color;
	}

	public static void dejarDeEsperar() {
		esperandoPlayer = null; esperandoColor = null;
	}

	/** Al usar la herramienta: abre la ventana del jugador. El pico usa su propio
	 *  radio; pico y hacha abren ademas una rafaga para menas o madera. */
	public static void armar(class_3222 player, ToolColor color, class_1799 held) {
		MelneVanConfig cfg = MelneVanConfig.get();
		if (cfg.absorbWindowTicks <= 0) return; // no hay ventana
		boolean mina = held.method_31573(class_3489.field_42614);
		double radio = mina ? cfg.absorbRadiusPickaxe : cfg.absorbRadius;
		// A radius of zero or less opens no window either.
		if (radio <= 0.0) return;
		// field_42614 is checked first, so an item matching both it and field_42612 gets
		// BURST_ORE.
		class_6862<class_1792> rafagaTag =
			mina? MelneVanTags.BURST_ORE
				: held.method_31573(class_3489.field_42612)? MelneVanTags.BURST_WOOD : null;
		// With no burst tag the burst length is 0, and adoptarPorCercania checks both rafaga and
		// rafagaTag.
		VENTANAS.put(player.method_5667(),
			new Ventana(player, color, radio, cfg.absorbWindowTicks,
				rafagaTag == null ? 0 : cfg.absorbBurstTicks, rafagaTag));
	}

	/** Al aparecer un objeto suelto. */
	public static void alAparecer(class_1542 drop, class_3218 level) {
		// Both must be set. The drop then skips the distance search entirely.
		if (esperandoPlayer != null && esperandoColor != null) {
			apuntar(drop, esperandoPlayer, esperandoColor);
			return;
		}
		adoptarPorCercania(drop, level);
	}

	/** Apunta el objeto al jugador mas cercano con una ventana abierta en el mismo
	 *  mundo y dentro de su radio, y renueva esa ventana. */
	private static void adoptarPorCercania(class_1542 drop, class_3218 level) {
		if (!MelneVanConfig.get().enabled) return;
		if (VENTANAS.isEmpty()) return;
		// Los objetos con lanzador o con method_6985() positivo no se adoptan.
		if (drop.method_6985() > 0) return;
		if (((ItemEntityThrowerAccessor) drop).melnevan$getThrower() != null) return;
		Ventana mejor = null;
		double mejorDist = Double.MAX_VALUE;
		for (Ventana ventana : VENTANAS.values()) {
			if (ventana.player.method_31481() || !ventana.player.method_5805()) continue;
			if (ventana.player.method_51469() != level) continue;
			// The burst radius applies only while rafaga is above zero and the drop is in the
			// window's tag. Example: radio 4 and burst radius 8 mean a matching drop at distance 6
			// is taken only during the burst.
			double radio = ventana.rafaga > 0 && ventana.rafagaTag != null
				&& drop.method_6983().method_31573(ventana.rafagaTag)
				? MelneVanConfig.get().absorbBurstRadius : ventana.radio;
			// Squared distance is compared with radio * radio to avoid a square root. For example,
			// radio 5 allows dist up to 25.
			double dist = drop.method_5858(ventana.player);
			if (dist > radio * radio) continue;
			if (dist >= mejorDist) continue; // mas cerca gana; en empate, el primero
			mejorDist = dist;
			mejor = ventana;
		}
		if (mejor == null) return;
		// Adopting renews the window to the full absorbWindowTicks, so a steady stream of drops
		// keeps it open.
		mejor.ticks = MelneVanConfig.get().absorbWindowTicks;
		apuntar(drop, mejor.player, mejor.color);
	}

	private static void apuntar(class_1542 drop, class_3222 player, ToolColor color) {
		// Items on the ignore list are never queued and stay on the ground.
		if (Omitidos.omitido(drop.method_6983())) return;
		PENDIENTES.add(new Pendiente(drop, player, color,
			MelneVanConfig.get().absorbDelayTicks));
		if (TRAZA) DIAG.info("[DIFERIDO] apuntado {} x{} para {} (pendientes={})",
			drop.method_6983().method_7909(), drop.method_6983().method_7947(), color, PENDIENTES.size());
	}

	/** Traza de diagnostico, activa con {@code melnevan.debug} o
	 *  {@code melnevan.autotest}. */
	private static final boolean TRAZA = System.getProperty("melnevan.debug") != null
		|| System.getProperty("melnevan.autotest") != null;
	private static final Logger DIAG = LoggerFactory.getLogger("MelneVanDiferido");

	public static void tick(MinecraftServer server) {
		// Windows expire even when nothing is pending.
		caducarVentanas();
		if (PENDIENTES.isEmpty()) return;
		List<Pendiente> listas = null;
		for (Iterator<Pendiente> it = PENDIENTES.iterator(); it.hasNext(); ) {
			Pendiente p = it.next();
			// Drops that are gone or empty by now are forgotten before their counter runs out.
			if (!p.item.method_5805() || p.item.method_6983().method_7960()) { it.remove(); continue; }
			// This is a pre-decrement: a delay of 3 is stored on the third tick after queueing,
			// and a delay of 1 on the next tick.
			if (--p.ticks > 0) continue;
			// The drop leaves the queue whatever happens next. A drop left on the ground is never
			// retried.
			it.remove();
			// El jugador ya no esta: el objeto se queda en el suelo.
			if (p.player.method_31481() || !p.player.method_5805()) continue;
			if (listas == null) listas = new ArrayList<>();
			listas.add(p);
		}
		// Storing waits until the loop ends so that all drops due this tick can be batched per
		// player and colour.
		if (listas != null) absorberVencidos(listas);
	}

	/** Agrupa los vencidos por jugador y color y entrega cada grupo de una vez.
	 *  Los objetos que entraron enteros desaparecen; el resto sigue en el suelo. */
	private static void absorberVencidos(List<Pendiente> listas) {
		List<class_1799> stacks = new ArrayList<>(listas.size());
		List<Pendiente> grupo = new ArrayList<>(listas.size());
		while (!listas.isEmpty()) {
			// Each pass takes the first remaining entry and pulls out every entry with the same
			// player and colour, compared with ==. Example: A/red, B/red, A/red gives two storeAll
			// calls.
			Pendiente cabeza = listas.get(0);
			// stacks and grupo are reused across passes and kept index-aligned, so stacks.get(i)
			// belongs to grupo.get(i).
			stacks.clear();
			grupo.clear();
			for (Iterator<Pendiente> it = listas.iterator(); it.hasNext(); ) {
				Pendiente q = it.next();
				if (q.player == cabeza.player && q.color == cabeza.color) {
					grupo.add(q);
					stacks.add(q.item.method_6983());
					it.remove();
				}
			}
			ShulkerFinder.storeAll(cabeza.player, cabeza.color, stacks);
			for (int i = 0; i < grupo.size(); i++) {
				// Only drops whose stack reads empty after storeAll are removed. Partly stored
				// ones stay on the ground with the rest.
				class_1799 res = grupo.get(i).item.method_6983();
				if (res.method_7960()) grupo.get(i).item.method_31472();
			}
		}
	}

	private static void caducarVentanas() {
		if (VENTANAS.isEmpty()) return;
		for (Iterator<Ventana> it = VENTANAS.values().iterator(); it.hasNext(); ) {
			Ventana v = it.next();
			if (v.rafaga > 0) v.rafaga--;
			// Burst and window count down together. A burst longer than the window ends with it
			// unless adoptions renew ticks.
			if (--v.ticks <= 0 || v.player.method_31481()) it.remove();
		}
	}

	/**
	 * This clears all shared state, including the waiting player and colour.
	 */
	public static void limpiar() {
		PENDIENTES.clear();
		VENTANAS.clear();
		dejarDeEsperar();
	}

	private static final class Pendiente {
		private final class_1542 item;
		private final class_3222 player;
		private final ToolColor color;
		private int ticks;

		private Pendiente(class_1542 item, class_3222 player, ToolColor color, int ticks) {
			this.item = item; this.player = player; this.color = color; this.ticks = ticks;
		}
	}

}
