/*
 * Drives the coin press through its block, its screen and game ticks in the ModTestBase level. A
 * chest one block below acts as the depot: slot 0 holds blanks and slot 1 receives coins. setUp
 * fills the press's three slots through its opened screen. A redstone signal then starts a
 * pressing, which the tests follow through the presslevel and presson entries in persistent data,
 * the sounds played and the stacks in the depot and the press.
 */
package net.talbenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.network.NetworkHooks;
import net.talbenor.block.entity.CoinPressBlockEntity;
import net.talbenor.client.gui.CoinDepotScreen;
import net.talbenor.client.gui.PressingGUIScreen;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.world.inventory.CoinDepotMenu;
import net.talbenor.world.inventory.PressingGUIMenu;

class CoinPressTest extends ModTestBase {
	/**
	 * TOP is the block straight above the press, where its upper half sits, and DEPOT is the block
	 * straight below it.
	 */
	private static final BlockPos PRESS = new BlockPos(0, 64, 0), TOP = PRESS.m_7494_(), DEPOT = new BlockPos(0, 63, 0);

	/**
	 * The handler is caught in an array because the lambda cannot assign a local; with no handler
	 * the result is null.
	 */
	private static IItemHandlerModifiable items(BlockEntity blockEntity) {
		IItemHandler[] handler = new IItemHandler[1];
		blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> handler[0] = h);
		return (IItemHandlerModifiable) handler[0];
	}

	/**
	 * Standard is the id the press checks the standard slot against; the other three entries are
	 * what a minted coin is expected to carry.
	 */
	private static ItemStack permit(String standard) {
		ItemStack permit = new ItemStack(ToendallmodsModItems.MINTING_BOOK.get());
		permit.m_41784_().m_128359_("Standard", standard);
		permit.m_41784_().m_128347_("CurrencyNumber", 3);
		permit.m_41784_().m_128359_("CurrencyCode", "ABC");
		permit.m_41784_().m_128359_("CurrencyName", "Crown");
		return permit;
	}

	/** A chest below holding the blank, and a press whose slots the player fills through its screen. */
	private IItemHandlerModifiable setUp(ItemStack permit, boolean ring, Item standard, Item blank) {
		// Ten blanks go into slot 0 of the chest, which is placed before the press.
		place(DEPOT, Blocks.f_50087_);
		items(level.m_7702_(DEPOT)).setStackInSlot(0, new ItemStack(blank, 10));
		place(PRESS, ToendallmodsModBlocks.COIN_PRESS.get());
		// Using the press opens its screen. The slots are set through that menu, which shares the
		// press's handler, so the items land in the press itself.
		useBlock(PRESS);
		List<Slot> slots = ((PressingGUIScreen) screen()).m_6262_().f_38839_;
		slots.get(0).m_5852_(permit);
		slots.get(1).m_5852_(ring ? new ItemStack(ToendallmodsModItems.COIN_RING.get()) : ItemStack.f_41583_);
		slots.get(2).m_5852_(new ItemStack(standard, 5));
		return items(level.m_7702_(DEPOT));
	}

	private double pressLevel() {
		return level.m_7702_(PRESS).getPersistentData().m_128459_("presslevel");
	}

	@Test
	void thePressStandsOnlyUnderAValidTopAndPutsItsTopAboveItself() {
		// With air above, the press may stand there; a chest above forbids it, and the press's own
		// top allows it again.
		assertTrue(ToendallmodsModBlocks.COIN_PRESS.get().m_7898_(null, level, PRESS));
		place(TOP, Blocks.f_50087_);
		assertFalse(ToendallmodsModBlocks.COIN_PRESS.get().m_7898_(null, level, PRESS));
		place(TOP, ToendallmodsModBlocks.COIN_PRESS_TOP.get());
		assertTrue(ToendallmodsModBlocks.COIN_PRESS.get().m_7898_(null, level, PRESS));
		level.m_46961_(TOP, false);

		// Placing the press by itself also puts its top above it.
		place(PRESS, ToendallmodsModBlocks.COIN_PRESS.get());
		assertSame(ToendallmodsModBlocks.COIN_PRESS_TOP.get(), level.m_8055_(TOP).m_60734_());
	}

	@Test
	void eachHalfBreaksWithoutTheOther() {
		place(PRESS, ToendallmodsModBlocks.COIN_PRESS.get());
		// Breaking the top also removes the press, and only the press item drops; the reverse case
		// below drops only the top item.
		level.m_46961_(TOP, false);
		assertSame(Blocks.f_50016_, level.m_8055_(PRESS).m_60734_());
		assertEquals(List.of(ToendallmodsModItems.COIN_PRESS.get()), level.drops.stream().map(ItemStack::m_41720_).toList());

		level.drops.clear();
		place(PRESS, ToendallmodsModBlocks.COIN_PRESS.get());
		level.m_46961_(PRESS, false);
		assertSame(Blocks.f_50016_, level.m_8055_(TOP).m_60734_());
		assertEquals(List.of(ToendallmodsModItems.COIN_PRESS_TOP.get()), level.drops.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void aSignalPressesACoinInThreeStages() {
		IItemHandlerModifiable depot = setUp(permit("minecraft:emerald"), true, Items.f_42616_, item("gold_nugget"));
		GuiGraphics graphics = new GuiGraphics();
		// The screen draws exactly one texture, and its first four slots sit at x 62, 80, 98 and
		// 8, the last of these being the first player slot.
		screen().m_88315_(graphics, 0, 0, 0);
		assertEquals(List.of(new ResourceLocation("toendallmods:textures/screens/pressgui.png")), graphics.blits);
		List<Slot> slots = ((PressingGUIScreen) screen()).m_6262_().f_38839_;
		assertEquals(3 + 36, slots.size());
		assertEquals(List.of(62, 80, 98, 8), slots.subList(0, 4).stream().map(s -> s.f_40220_).toList());

		// Every 20 ticks presslevel rises by one. Levels 1 and 2 each play the chain sound, and
		// level 3 plays the anvil sound and turns one blank into one coin.
		level.setSignal(PRESS, 15);
		assertTrue(level.m_7702_(PRESS).getPersistentData().m_128471_("presson"));
		tick(20);
		assertEquals(1, pressLevel());
		tick(20);
		assertEquals(2, pressLevel());
		assertEquals(2, played("minecraft:block.chain.fall"));
		assertEquals(0, played("minecraft:block.anvil.land"));
		tick(20);
		assertEquals(3, pressLevel());
		assertEquals(1, played("minecraft:block.anvil.land"));
		// Finishing takes one blank (10 to 9) and one standard (5 to 4), names the coin after the
		// permit, copies the permit's number and code, then clears presson.
		assertEquals(9, depot.getStackInSlot(0).m_41613_());
		ItemStack coin = depot.getStackInSlot(1);
		assertSame(ToendallmodsModItems.MINTED_GOLD_COIN.get(), coin.m_41720_());
		assertEquals(1, coin.m_41613_());
		assertEquals("\u00A7r\u00A7fCrown", coin.m_41786_().getString());
		assertEquals("1", coin.m_41784_().m_128461_("Engraved"));
		assertEquals(3, coin.m_41784_().m_128459_("CurrencyNumber"));
		assertEquals("ABC", coin.m_41784_().m_128461_("CurrencyCode"));
		assertEquals(4, items(level.m_7702_(PRESS)).getStackInSlot(2).m_41613_());
		assertFalse(level.m_7702_(PRESS).getPersistentData().m_128471_("presson"));
		// The press's slots are saved with the block and read back on load
		CoinPressBlockEntity loaded = new CoinPressBlockEntity(PRESS, level.m_8055_(PRESS));
		// The permit's CurrencyName and the standard count of 4 must both come back from the saved
		// tag.
		loaded.m_142466_(level.m_7702_(PRESS).m_187482_());
		assertEquals("Crown", items(loaded).getStackInSlot(0).m_41784_().m_128461_("CurrencyName"));
		assertEquals(4, items(loaded).getStackInSlot(2).m_41613_());
	}

	@Test
	void aCoinStacksOnlyOntoTheSameCoinBelowItsLimit() {
		IItemHandlerModifiable depot = setUp(permit("minecraft:emerald"), true, Items.f_42616_, item("gold_nugget"));
		// 61 ticks cover the three 20-tick stages, and two pressings stack to two coins in slot 1.
		for (int i = 0; i < 2; i++) {
			level.setSignal(PRESS, 15);
			tick(61);
		}
		assertEquals(2, depot.getStackInSlot(1).m_41613_());
		ItemStack full = depot.getStackInSlot(1).m_41777_();
		full.m_41764_(64);
		// When slot 1 holds a full stack of 64 or a different item, a pressing leaves that stack
		// as the same object with the same count. It takes no blank or standard, so blanks stay at
		// 8 and standards at 3.
		for (ItemStack below : List.of(full, new ItemStack(Items.f_42616_, 4))) {
			depot.setStackInSlot(1, below);
			level.setSignal(PRESS, 15);
			tick(61);
			assertSame(below, depot.getStackInSlot(1));
			assertEquals(below == full ? 64 : 4, below.m_41613_());
			assertEquals(8, depot.getStackInSlot(0).m_41613_());
			assertEquals(3, items(level.m_7702_(PRESS)).getStackInSlot(2).m_41613_());
		}
	}

	@Test
	void thePressMintsOnlyWithDepotRingMatchingStandardAndSignal() {
		Item gold = item("gold_nugget"), iron = item("iron_nugget");
		// Each case names its setup and the coin expected in depot slot 1, or null when that slot
		// must stay empty.
		record Case(String name, ItemStack permit, boolean ring, Item standard, Item blank, boolean signal, Item coin) {
		}
		// A permit whose Standard is minecraft:air still mints here, with iron as both the
		// standard and the blank.
		for (Case c : List.of(new Case("standard air", permit("minecraft:air"), true, iron, iron, true, ToendallmodsModItems.MINTED_IRON_COIN.get()),
				new Case("no coin ring", permit("minecraft:emerald"), false, Items.f_42616_, gold, true, null),
				new Case("wrong standard", permit("minecraft:emerald"), true, iron, gold, true, null),
				new Case("unknown blank", permit("minecraft:emerald"), true, Items.f_42616_, Items.f_42616_, true, null),
				new Case("no signal", permit("minecraft:emerald"), true, Items.f_42616_, gold, false, null))) {
			// Each case starts in a fresh world so that no earlier press or depot carries over.
			newWorld();
			IItemHandlerModifiable depot = setUp(c.permit(), c.ring(), c.standard(), c.blank());
			// In the no-signal case a chest is set east of the press with flags 3, so the press
			// sees a neighbour change but gets no power.
			if (c.signal())
				level.setSignal(PRESS, 15);
			else
				level.m_7731_(PRESS.m_121945_(Direction.EAST), Blocks.f_50087_.m_49966_(), 3);
			tick(61);
			assertSame(c.coin() == null ? Items.f_41852_ : c.coin(), depot.getStackInSlot(1).m_41720_(), c.name());
		}
		// No depot below: nothing starts
		newWorld();
		place(PRESS, ToendallmodsModBlocks.COIN_PRESS.get());
		useBlock(PRESS);
		level.setSignal(PRESS, 15);
		assertFalse(level.m_7702_(PRESS).getPersistentData().m_128471_("presson"));
	}

	@Test
	void thePressingStopsWhenTheDepotGoesAway() {
		IItemHandlerModifiable depot = setUp(permit("minecraft:emerald"), true, Items.f_42616_, item("gold_nugget"));
		level.setSignal(PRESS, 15);
		tick(10);
		// The depot is removed after 10 ticks. The press still reaches level 1 and plays one chain
		// sound, then holds at level 1 with presson still set, and no coin appears.
		level.m_46961_(DEPOT, false);
		tick(51);
		assertEquals(1, pressLevel());
		assertTrue(level.m_7702_(PRESS).getPersistentData().m_128471_("presson"));
		assertEquals(1, played("minecraft:block.chain.fall"));
		assertTrue(depot.getStackInSlot(1).m_41619_());
	}

	@Test
	void theCoinDepotMenuOpensItsScreen() {
		// The buffer carries PRESS as the menu's position; the screen that opens must be
		// CoinDepotScreen, which draws only the coin_depot texture.
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("CoinDepot");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new CoinDepotMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(PRESS));
			}
		}, PRESS);
		assertInstanceOf(CoinDepotScreen.class, screen());
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0);
		assertEquals(List.of(new ResourceLocation("toendallmods:textures/screens/coin_depot.png")), graphics.blits);
	}
}
