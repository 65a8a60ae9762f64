/*
 * Declares a steel ladder as a LadderBlock built with the steel property chain, so placement,
 * facing and climbing logic all come from the base class.
 */
package net.talbenor.block;

import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The steel chain without occlusion, since a ladder is see-through.
 */
public class SteelLadderBlock extends LadderBlock {
	public SteelLadderBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_().m_60955_());
	}
}
