/*
 * Runs one timed coin-pressing cycle at a press position, gated by IsBlockADepotProcedure at the
 * start and before each later step. It sets a presson flag in the block entity's persistent data,
 * then chains three stages through ToendallmodsMod.queueServerWork, each waiting 20 ticks, playing
 * a sound and writing presslevel, the first two queueing the next. After the third, the shared
 * mintedcoin stack gets currency tags and a name copied from the press's slot 0, a coin may go
 * into the block below, and presson is cleared. If a recheck fails, no later stage runs and
 * presson keeps its value.
 */
package net.talbenor.procedures;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.talbenor.ToendallmodsMod;
import net.talbenor.network.ToendallmodsModVariables;

public class CoinPressPressingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Nothing is flagged or queued when the depot check fails.
		if (IsBlockADepotProcedure.execute(world, x, y, z)) {
			{
				// Writes happen only on the server side. After each write the block is re-sent
				// with its unchanged state and flags 3, the same pattern every stage below uses.
				if (!world.m_5776_()) {
					BlockPos _bp_ = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp_);
					BlockState _bs = world.m_8055_(_bp_);
					// Without a block entity the flag is skipped, but the block update is still
					// sent.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_("presson", true);
					if (world instanceof Level _level)
						_level.m_7260_(_bp_, _bs, _bs, 3);
				}
			}
			// Three press stages, 20 ticks apart, each continuing only while a depot is still there
			ToendallmodsMod.queueServerWork(20, () -> {
				// Each stage plays its sound first: broadcast at the block on the server, played
				// locally on the client.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				{
					// presslevel is stored as a double: 1 after this stage, then 2 and 3 after the
					// next two.
					if (!world.m_5776_()) {
						BlockPos _bp_ = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp_);
						BlockState _bs = world.m_8055_(_bp_);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("presslevel", 1);
						if (world instanceof Level _level)
							_level.m_7260_(_bp_, _bs, _bs, 3);
					}
				}
				// A depot removed during the first wait stops the chain here, leaving presslevel
				// at 1 and presson unchanged.
				if (IsBlockADepotProcedure.execute(world, x, y, z)) {
					ToendallmodsMod.queueServerWork(20, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.BLOCKS, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.BLOCKS, 1, 1, false);
							}
						}
						{
							if (!world.m_5776_()) {
								BlockPos _bp_ = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp_);
								BlockState _bs = world.m_8055_(_bp_);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128347_("presslevel", 2);
								if (world instanceof Level _level)
									_level.m_7260_(_bp_, _bs, _bs, 3);
							}
						}
						// Second recheck; failing here leaves presslevel at 2.
						if (IsBlockADepotProcedure.execute(world, x, y, z)) {
							ToendallmodsMod.queueServerWork(20, () -> {
								// The final stage uses the anvil landing sound instead of the
								// chain sound.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
												SoundSource.BLOCKS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.BLOCKS, 1, 1, false);
									}
								}
								{
									if (!world.m_5776_()) {
										BlockPos _bp_ = BlockPos.m_274561_(x, y, z);
										BlockEntity _blockEntity = world.m_7702_(_bp_);
										BlockState _bs = world.m_8055_(_bp_);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("presslevel", 3);
										if (world instanceof Level _level)
											_level.m_7260_(_bp_, _bs, _bs, 3);
									}
								}
								// Minting happens only if the depot is still present after all
								// three 20-tick waits, 60 ticks from the start.
								if (IsBlockADepotProcedure.execute(world, x, y, z)) {
									// mintedcoin lives in the world's map variables rather than in
									// a local, so the tag writes below change that shared stack
									// and outlast this call; WhatCoinAmIProcedure runs before any
									// of them.
									WhatCoinAmIProcedure.execute(world, x, y, z);
									ToendallmodsModVariables.MapVariables.get(world).mintedcoin.m_41784_().m_128359_("Engraved", "1");
									// CurrencyNumber is copied as a double from the item in slot 0
									// of the press; when that item has no such tag, the value read
									// is 0.
									ToendallmodsModVariables.MapVariables.get(world).mintedcoin.m_41784_().m_128347_("CurrencyNumber",
											(new Object() {
												// Returns a copy of the slot's stack, or the empty
												// stack when there is no block entity or item
												// handler, so reading or creating tags on it leaves
												// the press inventory untouched.
												public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
													AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
													BlockEntity ent = world.m_7702_(pos);
													if (ent != null)
														ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
															setItemStack(retval, slotid, capability);
														});
													return retval.get();
												}

												// The AtomicReference carries the result out of the
												// capability lambda, which cannot assign a local
												// variable.
												private static void setItemStack(AtomicReference retval, int slotid, IItemHandler capability) {
													retval.set(capability.getStackInSlot(slotid).m_41777_());
												}
											}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128459_("CurrencyNumber")));
									// CurrencyCode is copied as a string from the same slot 0
									// stack.
									ToendallmodsModVariables.MapVariables.get(world).mintedcoin.m_41784_().m_128359_("CurrencyCode",
											new Object() {
												public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
													AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
													BlockEntity ent = world.m_7702_(pos);
													if (ent != null)
														ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
															setItemStack(retval, slotid, capability);
														});
													return retval.get();
												}

												private static void setItemStack(AtomicReference retval, int slotid, IItemHandler capability) {
													retval.set(capability.getStackInSlot(slotid).m_41777_());
												}
											}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128461_("CurrencyCode"));
									// The coin's display name becomes the CurrencyName string from
									// slot 0, after a fixed formatting prefix.
									ToendallmodsModVariables.MapVariables.get(world).mintedcoin.m_41714_(Component.m_237113_("\u00A7r\u00A7f" + (new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity ent = world.m_7702_(pos);
											if (ent != null)
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													setItemStack(retval, slotid, capability);
												});
											return retval.get();
										}

										private static void setItemStack(AtomicReference retval, int slotid, IItemHandler capability) {
											retval.set(capability.getStackInSlot(slotid).m_41777_());
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128461_("CurrencyName"))));
									// Take one item from the block below, add a minted coin to its slot 1 and use up one item from slot 2 of the press,
									// only when slot 1 below is empty or holds the same coin with room for one more
									if ((new Object() {
										// Count of the given slot, 0 when no block entity or
										// handler exists; here it checks that slot 0 below holds
										// at least one item.
										public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicInteger retval = new AtomicInteger(0);
											BlockEntity ent = world.m_7702_(pos);
											if (ent != null)
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													setAmount(retval, slotid, capability);
												});
											return retval.get();
										}

										private static void setAmount(AtomicInteger retval, int slotid, IItemHandler capability) {
											retval.set(capability.getStackInSlot(slotid).m_41613_());
										}
									}.getAmount(world, BlockPos.m_274561_(x, y - 1, z), 0)) >= 1 && (new Object() {
										// True when the slot is empty, or holds this same coin with
										// room for one more.
										public boolean canTakeCoin(LevelAccessor world, BlockPos pos, int slotid, ItemStack coin) {
											// Starts false, so a missing block entity or item
											// handler refuses the coin.
											AtomicBoolean retval = new AtomicBoolean(false);
											BlockEntity ent = world.m_7702_(pos);
											if (ent != null)
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													ItemStack stack = capability.getStackInSlot(slotid);
													// && binds tighter than ||, so this reads: empty, or
													// same item and tags with count below the max stack
													// size. A 64-item stack of the same coin with a max
													// of 64 refuses.
													retval.set(stack.m_41619_() || ItemStack.m_150942_(stack, coin) && stack.m_41613_() < stack.m_41741_());
												});
											return retval.get();
										}
									}.canTakeCoin(world, BlockPos.m_274561_(x, y - 1, z), 1, ToendallmodsModVariables.MapVariables.get(world).mintedcoin))) {
										{
											// Slot 0 below loses one item: its stack is copied,
											// shrunk by one and written back, so 3 becomes 2.
											BlockEntity ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
											if (ent != null) {
												final int slotid = 0;
												final int amount = 1;
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													// A handler that is not modifiable is left as it is,
													// with no error.
													if (capability instanceof IItemHandlerModifiable capAsList) {
														ItemStack stack = capAsList.getStackInSlot(slotid).m_41777_();
														stack.m_41774_(amount);
														capAsList.setStackInSlot(slotid, stack);
													}
												});
											}
										}
										{
											BlockEntity ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
											if (ent != null) {
												final int slotid = 1;
												// Slot 1 is overwritten with a copy of mintedcoin
												// whose count is the old slot 1 count plus one, so 4
												// of the same coin there become 5.
												ItemStack _setstack = (ToendallmodsModVariables.MapVariables.get(world).mintedcoin).m_41777_();
												// The slot 1 count is read before the write, so an
												// empty slot gives 0 + 1 = 1.
												_setstack.m_41764_((new Object() {
													public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
														AtomicInteger retval = new AtomicInteger(0);
														BlockEntity ent = world.m_7702_(pos);
														if (ent != null)
															ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																setAmount(retval, slotid, capability);
															});
														return retval.get();
													}

													private static void setAmount(AtomicInteger retval, int slotid, IItemHandler capability) {
														retval.set(capability.getStackInSlot(slotid).m_41613_());
													}
												}.getAmount(world, BlockPos.m_274561_(x, y - 1, z), 1)) + 1);
												// Any stack in slot 1 is replaced whole, tags
												// included, by the mintedcoin copy.
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable inventory)
														inventory.setStackInSlot(slotid, _setstack);
												});
											}
										}
										{
											// The press itself then loses one item from its own
											// slot 2.
											BlockEntity ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
											if (ent != null) {
												final int slotid = 2;
												final int amount = 1;
												ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable capAsList) {
														ItemStack stack = capAsList.getStackInSlot(slotid).m_41777_();
														stack.m_41774_(amount);
														capAsList.setStackInSlot(slotid, stack);
													}
												});
											}
										}
									}
									// Reached whether or not a coin was minted, so the cycle ends
									// here once the last depot check passes.
									if (!world.m_5776_()) {
										// Clearing presson uses the same server-only write and
										// block update as the start of the cycle.
										BlockPos _bp_ = BlockPos.m_274561_(x, y, z);
										BlockEntity _blockEntity = world.m_7702_(_bp_);
										BlockState _bs = world.m_8055_(_bp_);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("presson", false);
										if (world instanceof Level _level)
											_level.m_7260_(_bp_, _bs, _bs, 3);
									}
								}
							});
						}
					});
				}
			});
		}
	}
}
