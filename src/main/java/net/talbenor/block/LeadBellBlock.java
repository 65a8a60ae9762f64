/*
 * Defines a bell block whose interaction handler plays BELL_POISONATED from ToendallmodsModSounds
 * at the clicked position, in the BLOCKS sound source. It then returns a result chosen from the
 * world's side flag.
 */
package net.talbenor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.talbenor.init.ToendallmodsModSounds;

/**
 * Metal block chain. Using the bell plays its own sound, BELL_POISONATED, at the block.
 */
public class LeadBellBlock extends Block {
	public LeadBellBlock() {
		// This is the same property chain as the brass, bronze and silver bells, with 5f and 6f;
		// keep them matched.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The sound is read from its registry object on each call, so it must be registered by
		// then. Null goes in the player argument and 1, 1 in the last two.
		world.m_5594_(null, pos, ToendallmodsModSounds.BELL_POISONATED.get(), SoundSource.BLOCKS, 1, 1);
		// The result depends on the world's m_5776_ flag, so the two sides can report different
		// results.
		return InteractionResult.m_19078_(world.m_5776_());
	}
}
