/*
 * Builds a SlabBlock with the same property chain as the cut tin block, passing 3 and 6 to
 * m_60913_ and adding no overrides.
 */
package net.talbenor.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class CutTinSlabsBlock extends SlabBlock {
	public CutTinSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60999_());
	}
}
