/*
 * Removes the block at a position when the block directly above it (y + 1) is not COIN_PRESS_TOP.
 * Block.m_49892_ gets the state read before m_46961_(pos, false) runs, so it sees the block as it
 * stood.
 */
package net.talbenor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.talbenor.init.ToendallmodsModBlocks;

public class IsMyTopStillThereProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != ToendallmodsModBlocks.COIN_PRESS_TOP.get()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(x, y, z), null);
			world.m_46961_(_bp, false);
		}
	}
}
