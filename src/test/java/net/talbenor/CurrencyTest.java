/*
 * Exercises the coin currency flow through the player's own actions. A fresh coin template opens
 * the registry screen, and the arrow button submits the typed code, name and standard. The result
 * shows in the template's tag, its display name and the world's MapVariables. Later tests reuse a
 * registered template to get a minting permit under a 100-tick wait and to run the coin press's
 * second stage. Screens are driven through each menu class's static guistate map, and every test
 * starts in a new world from ModTestBase.
 */
package net.talbenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.talbenor.client.gui.CoinRegisteryScreen;
import net.talbenor.client.gui.MasterTemplateGUIScreen;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.network.ToendallmodsModVariables.MapVariables;
import net.talbenor.procedures.IsItTooLongProcedure;
import net.talbenor.procedures.Registerer2Procedure;
import net.talbenor.world.inventory.CoinRegisteryMenu;
import net.talbenor.world.inventory.MasterTemplateGUIMenu;
import net.talbenor.world.inventory.PressingGUIMenu;

class CurrencyTest extends ModTestBase {
	/**
	 * Key of the button in MasterTemplateGUIMenu.guistate, used both to fetch the widget itself
	 * and, through press, to click it.
	 */
	private static final String BUTTON = "imagebutton_mintingbookbutton";

	/** The player uses a new coin template and fills in the coin registry screen. */
	private ItemStack register(String code, String name, String standard) {
		// use hands back the same stack it put in the main hand, so the tag and name written on
		// submit can be read from the returned template.
		ItemStack template = use(new ItemStack(ToendallmodsModItems.COIN_TEMPLATE.get()));
		assertInstanceOf(CoinRegisteryScreen.class, screen());
		// Text is inserted at each box's cursor; a newly opened screen starts with empty boxes, so
		// the typed value is the whole field.
		type(CoinRegisteryMenu.guistate, "CurrencyCode", code);
		type(CoinRegisteryMenu.guistate, "CurrencyName", name);
		type(CoinRegisteryMenu.guistate, "Standard", standard);
		// Submitting either fills the template's tag or, for refused input, leaves it an empty
		// tag, as the refusal test checks.
		press(CoinRegisteryMenu.guistate, "imagebutton_arrow_dark2");
		return template;
	}

	@Test
	void registeringACurrencyMakesAMasterPermit() {
		ItemStack template = register("ABC", "Crown", "minecraft:emerald");
		CompoundTag tag = template.m_41784_();
		assertEquals(1, tag.m_128459_("Complete"));
		assertEquals(1, tag.m_128459_("CurrencyNumber"));
		assertEquals("Crown", tag.m_128461_("CurrencyName"));
		assertEquals("ABC", tag.m_128461_("CurrencyCode"));
		assertEquals("minecraft:emerald", tag.m_128461_("Standard"));
		assertEquals("1", tag.m_128461_("Engraved"));
		assertEquals("\u00A7r\u00A7fCrown Master Permit", template.m_41786_().getString());
		// Codes are kept in one string, each wrapped in dots: ".ABC." now, ".ABC..DEF." after a
		// second registration.
		assertEquals(".ABC.", MapVariables.get(level).CurrencyCodes);
		// A successful submit closes the screen and plays exactly one librarian work sound.
		assertNull(screen());
		assertEquals(1, played("minecraft:entity.villager.work_librarian"));
	}

	@Test
	void badCodesEmptyFieldsAndLooseStandardsAreRefused() {
		register("ABC", "Crown", "minecraft:emerald");
		// Refused cases are a two-letter code, a four-letter code, a code holding a dot (the
		// separator in CurrencyCodes), a code already taken, an empty name and an empty code; each
		// leaves the template's tag empty.
		for (String[] entry : new String[][] { { "AB", "Mark" }, { "ABCD", "Mark" }, { "A.B", "Mark" }, { "ABC", "Mark" }, { "XYZ", "" }, { "", "Mark" } }) {
			ItemStack template = register(entry[0], entry[1], "minecraft:emerald");
			assertEquals(new CompoundTag(), template.m_41784_(), String.join("/", entry));
		}
		// Refusals neither advance the currency counter nor add to the code list.
		assertEquals(1, MapVariables.get(level).CurrencyNumber);
		assertEquals(".ABC.", MapVariables.get(level).CurrencyCodes);
		// A standard not written exactly as an item id, here capitalised, is still accepted but
		// stored as minecraft:air, and so is an id with no item behind it.
		assertEquals("minecraft:air", register("DEF", "Mark", "Minecraft:Emerald").m_41784_().m_128461_("Standard"));
		assertEquals("minecraft:air", register("GHI", "Mark", "minecraft:ruby").m_41784_().m_128461_("Standard"));
		// A standard with a space also becomes minecraft:air, while the currency itself still
		// registers and the permit is named.
		ItemStack spaced = register("JKL", "Mark", "gold ingot");
		assertEquals("minecraft:air", spaced.m_41784_().m_128461_("Standard"));
		assertEquals("\u00A7r\u00A7fMark Master Permit", spaced.m_41786_().getString());
	}

	@Test
	void currencyDataIsSentToTheClientAndSaved() {
		register("ABC", "Crown", "minecraft:emerald");
		register("DEF", "Mark", "minecraft:emerald");
		MapVariables server = MapVariables.get(level);
		// Not a server level, so the client's copy
		MapVariables client = MapVariables.get(null);
		// Writing the server copy into a new tag and loading it back checks the save path beside
		// the client copy.
		MapVariables loaded = MapVariables.load(server.m_7176_(new CompoundTag()));
		for (MapVariables copy : List.of(client, loaded)) {
			assertEquals(2, copy.CurrencyNumber);
			assertEquals(".ABC..DEF.", copy.CurrencyCodes);
			// Both copies must agree with the server on the counter, the code list and the item
			// held by StandardRealityChecker.
			assertSame(Items.f_42616_, copy.StandardRealityChecker.m_41720_());
		}
		assertTrue(server.m_77764_());
	}

	@Test
	void theMasterTemplateGivesAMintingPermitOncePerEffect() {
		ItemStack template = register("ABC", "Crown", "minecraft:emerald");
		// A template whose Complete is 1 opens the master template screen, not the registry
		// screen.
		use(template);
		assertInstanceOf(MasterTemplateGUIScreen.class, screen());
		// The widget is fetched before any press, so the later visibility checks read this same
		// button object.
		ImageButton button = (ImageButton) MasterTemplateGUIMenu.guistate.get("button:" + BUTTON);
		press(MasterTemplateGUIMenu.guistate, BUTTON);
		// The permit lands in the off hand.
		ItemStack permit = player.m_21206_();
		assertSame(ToendallmodsModItems.MINTING_BOOK.get(), permit.m_41720_());
		assertEquals("\u00A7r\u00A7fCrown Minting Permit", permit.m_41786_().getString());
		// The permit copies the template's string fields and, below, its CurrencyNumber.
		for (String key : List.of("CurrencyName", "CurrencyCode", "Standard", "Engraved"))
			assertEquals(template.m_41784_().m_128461_(key), permit.m_41784_().m_128461_(key), key);
		assertEquals(1, permit.m_41784_().m_128459_("CurrencyNumber"));

		// Emptying the off hand lets a second permit show up there.
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		// After 99 ticks the button is still hidden and a press gives nothing; one more tick makes
		// 100, the button shows again and a press gives a new permit.
		tick(99);
		screen().m_88315_(new GuiGraphics(), 0, 0, 0);
		assertFalse(button.f_93624_);
		press(MasterTemplateGUIMenu.guistate, BUTTON);
		assertTrue(player.m_21206_().m_41619_());
		tick(1);
		screen().m_88315_(new GuiGraphics(), 0, 0, 0);
		assertTrue(button.f_93624_);
		press(MasterTemplateGUIMenu.guistate, BUTTON);
		assertSame(ToendallmodsModItems.MINTING_BOOK.get(), player.m_21206_().m_41720_());
	}

	@Test
	void theTemplateOpensNothingWhenCompleteOrWithAFullOffHand() {
		ItemStack template = new ItemStack(ToendallmodsModItems.COIN_TEMPLATE.get());
		// A Complete of 2, the value the press stage leaves, makes the template open no screen.
		template.m_41784_().m_128347_("Complete", 2);
		use(template);
		assertNull(screen());
		// With anything in the off hand, even a fresh template opens nothing.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42616_));
		use(new ItemStack(ToendallmodsModItems.COIN_TEMPLATE.get()));
		assertNull(screen());
	}

	@Test
	void theSecondStageTakesAFullStackOfEmeraldsAndTheStandard() {
		ItemStack template = register("ABC", "Crown", "minecraft:emerald");
		// Registerer2Procedure is later called with these same coordinates.
		BlockPos press = new BlockPos(0, 64, 0);
		place(press, ToendallmodsModBlocks.COIN_PRESS.get());
		// 63 emeralds is one short of a full stack and must change nothing; 64 then completes the
		// stage on the same template.
		for (int emeralds : new int[] { 63, 64 }) {
			// Reopening the press each round makes the player's open menu a PressingGUIMenu, whose
			// slot map is filled here.
			useBlock(press);
			Map<Integer, Slot> slots = ((PressingGUIMenu) player.f_36096_).get();
			// Slot 0 takes the emeralds; slot 1 takes the item that becomes the new standard.
			slots.get(0).m_5852_(new ItemStack(Items.f_42616_, emeralds));
			slots.get(1).m_5852_(new ItemStack(item("gold_nugget")));
			player.m_21008_(InteractionHand.MAIN_HAND, template);
			Registerer2Procedure.execute(level, 0, 64, 0, player);
			// With 64, Complete and CurrencyNumber go from 1 to 2, Standard becomes the slot 1
			// item's id and both slots are emptied; with 63 all stay as registered and the items
			// remain.
			assertEquals(emeralds == 64 ? 2 : 1, template.m_41784_().m_128459_("Complete"));
			assertEquals(emeralds == 64 ? 2 : 1, template.m_41784_().m_128459_("CurrencyNumber"));
			assertEquals(emeralds == 64 ? "minecraft:gold_nugget" : "minecraft:emerald", template.m_41784_().m_128461_("Standard"));
			assertEquals(emeralds == 64, slots.get(0).m_7993_().m_41619_() && slots.get(1).m_7993_().m_41619_());
		}
	}

	@Test
	void aCodeIsTooLongUnlessItHasExactlyThreeCharacters() {
		for (String code : new String[] { "AB", "ABC", "ABCD" }) {
			// The box keeps the default 32-character limit, so even the four-letter code is set
			// whole.
			EditBox box = new EditBox(Minecraft.m_91087_().f_91062_, 0, 0, 33, 18, Component.m_237113_("code"));
			box.m_94144_(code);
			// The procedure reads the box under the guistate-style key text:CurrencyCode; it must
			// return true for ABC and false for AB and ABCD.
			assertEquals(code.length() == 3, IsItTooLongProcedure.execute(new HashMap<>(Map.of("text:CurrencyCode", box))), code);
		}
	}
}
