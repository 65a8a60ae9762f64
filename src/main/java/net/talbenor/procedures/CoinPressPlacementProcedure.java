/*
 * Returns true only when the block directly above the given coordinates carries the
 * toendallmods:validtop block tag; any untagged block above gives false.
 */
package net.talbenor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class CoinPressPlacementProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("toendallmods:validtop")))) {
			return true;
		}
		return false;
	}
}
