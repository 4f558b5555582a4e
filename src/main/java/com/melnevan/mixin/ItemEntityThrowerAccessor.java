package com.melnevan.mixin;

import net.minecraft.class_10583;
import net.minecraft.class_1297;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Acceso a {@code field_7200}, el lanzador de la entidad de objeto. */
@Mixin(class_1542.class)
public interface ItemEntityThrowerAccessor {
	/**
	 * DelayedAbsorb reads this to skip drops that have a thrower set.
	 */
	@Accessor("field_7200")
	class_10583<class_1297> melnevan$getThrower();
}
