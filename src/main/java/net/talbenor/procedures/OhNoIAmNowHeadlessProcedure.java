/*
 * Removes the block at a position when the block directly below (y - 1) is not COIN_PRESS. The
 * state is read and passed to Block.m_49892_ before m_46961_(pos, false) runs.
 */
package net.talbenor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.talbenor.init.ToendallmodsModBlocks;

public class OhNoIAmNowHeadlessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != ToendallmodsModBlocks.COIN_PRESS.get()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(x, y, z), null);
			world.m_46961_(_bp, false);
		}
	}
}
