/*
 * Returns true when the entity is not a LivingEntity or lacks MobEffects.f_19590_; a null entity
 * gives false.
 */
package net.talbenor.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MintingBookHoarderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19590_))) {
			return true;
		}
		return false;
	}
}
