package com.melnevan.client.mixin;

import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_465;
import net.minecraft.class_9930;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Esto no cambia nada del juego: solo deja leer desde fuera lo que necesito
 * conocer de una pantalla de inventario: el hueco bajo el ratón, sus
 * manejadores de acciones de ítem y la posición de la ventana.
 */
@Mixin(class_465.class)
public interface HuecoBajoElRatonMixin {
	/**
	 * Each string must match the target field name exactly, or applying the mixin fails.
	 */
	@Accessor("field_2787")
	class_1735 melnevan$huecoBajoElRaton();

	/**
	 * Returns the screen's own list object, so adding to it changes that screen's handlers.
	 */
	@Accessor("field_52801")
	List<class_9930> melnevan$manejadores();

	@Accessor("field_2776")
	int melnevan$ventanaX();

	@Accessor("field_2800")
	int melnevan$ventanaY();
}
