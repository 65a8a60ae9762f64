/*
 * Implements the lower block of a two-block press. It can only be placed where
 * CoinPressPlacementProcedure agrees, and once placed it puts COIN_PRESS_TOP in the cell given by
 * pos.m_7494_(). Each neighbour update first runs IsMyTopStillThereProcedure, then
 * CoinPressPressingProcedure if the world's m_276867_ check at pos passes. Interaction opens
 * PressingGUIMenu for this position, and a CoinPressBlockEntity is created for each placed block.
 */
package net.talbenor.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.talbenor.block.entity.CoinPressBlockEntity;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.procedures.CoinPressPlacementProcedure;
import net.talbenor.procedures.CoinPressPressingProcedure;
import net.talbenor.procedures.IsMyTopStillThereProcedure;
import net.talbenor.world.inventory.PressingGUIMenu;

/**
 * The lower half of the coin press. It holds the permit, coin shape and standard in its block
 * entity and presses while it has a redstone signal.
 */
public class CoinPressBlock extends Block implements EntityBlock {
	public CoinPressBlock() {
		// This is the bell chain plus m_60955_, shared with CoinPressTopBlock so both halves
		// match.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_().m_60955_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedures need a LevelAccessor; a reader that is not one falls back to the base
		// rule.
		if (worldIn instanceof LevelAccessor world) {
			return CoinPressPlacementProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The top is set with flag 3 on each m_6807_ call, replacing whatever was in that cell.
		world.m_7731_(pos.m_7494_(), ToendallmodsModBlocks.COIN_PRESS_TOP.get().m_49966_(), 3);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The top check runs on every neighbour change, before the press step and whether or not
		// that step runs.
		IsMyTopStillThereProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Pressing is tried on each neighbour update while this check holds, not only on the
		// update that makes it true.
		if (world.m_276867_(pos)) {
			CoinPressPressingProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a ServerPlayer opens the screen; on the client the method just returns the result.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Coin Press");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position goes into a fresh buffer so the server menu reads the same data
					// that NetworkHooks.openScreen writes from pos for the client menu.
					return new PressingGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// The result depends on the world's m_5776_ flag, so the two sides can report different
		// results.
		return InteractionResult.m_19078_(world.m_5776_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own entity, whose three slots start empty.
		return new CoinPressBlockEntity(pos, state);
	}
}
