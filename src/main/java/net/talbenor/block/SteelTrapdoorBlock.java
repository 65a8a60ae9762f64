package net.talbenor.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The steel chain without occlusion. Like an iron trapdoor, only a redstone signal opens it.
 */
public class SteelTrapdoorBlock extends TrapDoorBlock {
	public SteelTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_().m_60955_(), BlockSetType.f_271132_);
	}
}
