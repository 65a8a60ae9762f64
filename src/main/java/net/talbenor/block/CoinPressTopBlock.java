/*
 * Defines the upper block of the press. It holds no state and reacts only to neighbour updates:
 * each update runs OhNoIAmNowHeadlessProcedure with this block's coordinates.
 */
package net.talbenor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.talbenor.procedures.OhNoIAmNowHeadlessProcedure;

/**
 * The upper half of the coin press, set by CoinPressBlock. It breaks once the press below is gone.
 */
public class CoinPressTopBlock extends Block {
	public CoinPressTopBlock() {
		// This uses the same chain as CoinPressBlock, including m_60955_, so the two halves behave
		// alike.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_().m_60955_());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The procedure runs after the base handler, so the default neighbour handling has
		// finished first.
		OhNoIAmNowHeadlessProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
