/*
 * Runs each of the six insignia through its engraving screen. Using the item opens the matching
 * screen, which draws its own background and the hammer button. Typing a Name and Lore and
 * pressing the hammer renames the held stack, writes Lore, Creator and Engraved into its tag,
 * closes the screen and plays the smithing table sound twice. The second test shows that a missing
 * field, or another item in the main hand, leaves the stack untouched and plays no sound.
 */
package net.talbenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.talbenor.client.gui.BronzeEngravingScreen;
import net.talbenor.client.gui.CopperEngravingScreen;
import net.talbenor.client.gui.CreativeEngravingScreen;
import net.talbenor.client.gui.GoldenEngravingScreen;
import net.talbenor.client.gui.LeadEngravingScreen;
import net.talbenor.client.gui.SilverEngravingScreen;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.world.inventory.BronzeEngravingMenu;
import net.talbenor.world.inventory.CopperEngravingMenu;
import net.talbenor.world.inventory.CreativeEngravingMenu;
import net.talbenor.world.inventory.GoldenEngravingMenu;
import net.talbenor.world.inventory.LeadEngravingMenu;
import net.talbenor.world.inventory.SilverEngravingMenu;

class EngravingTest extends ModTestBase {
	/**
	 * One insignia's expected item and screen class, the static guistate map of its menu that the
	 * helpers drive, and the base name of its background texture.
	 */
	private record Insignia(Item item, Class<?> screen, HashMap<String, Object> guistate, String texture) {
	}

	/**
	 * The same hammer button key serves every engraving screen, and the atlas texture checked
	 * below is named after it.
	 */
	private static final String HAMMER = "imagebutton_darkened_hammer_small";

	private static List<Insignia> insignia() {
		return List.of(new Insignia(ToendallmodsModItems.GOLD_INSIGNA.get(), GoldenEngravingScreen.class, GoldenEngravingMenu.guistate, "golden_engraving"),
				new Insignia(ToendallmodsModItems.SILVER_INSIGNIA.get(), SilverEngravingScreen.class, SilverEngravingMenu.guistate, "silver_engraving"),
				new Insignia(ToendallmodsModItems.BRONZE_INSIGNIA.get(), BronzeEngravingScreen.class, BronzeEngravingMenu.guistate, "bronze_engraving"),
				new Insignia(ToendallmodsModItems.COPPER_INSIGNIA.get(), CopperEngravingScreen.class, CopperEngravingMenu.guistate, "copper_engraving"),
				new Insignia(ToendallmodsModItems.LEAD_INSIGNIA.get(), LeadEngravingScreen.class, LeadEngravingMenu.guistate, "lead_engraving"),
				new Insignia(ToendallmodsModItems.CREATIVE_INSIGNIA.get(), CreativeEngravingScreen.class, CreativeEngravingMenu.guistate, "creative_engraving"));
	}

	@Test
	void engravingNamesTheHeldInsignia() {
		for (Insignia insignia : insignia()) {
			// One world serves the whole loop, so sounds from the previous insignia are cleared
			// first.
			level.sounds.clear();
			ItemStack stack = use(new ItemStack(insignia.item()));
			assertInstanceOf(insignia.screen(), screen());
			GuiGraphics graphics = new GuiGraphics();
			screen().m_88315_(graphics, 0, 0, 0);
			// Drawing order is background first, then hammer; GuiGraphics throws for a texture not
			// on the class path, so this also proves each file is packaged.
			assertEquals(List.of(new ResourceLocation("toendallmods:textures/screens/" + insignia.texture() + ".png"),
					new ResourceLocation("toendallmods:textures/screens/atlas/" + HAMMER + ".png")), graphics.blits);
			// The background covers the whole 164 by 73 panel
			assertEquals("164x73", graphics.sizes.get(0), insignia.texture());
			type(insignia.guistate(), "Name", "Oath");
			type(insignia.guistate(), "Lore", "Sworn at dawn");
			press(insignia.guistate(), HAMMER);
			assertEquals("\u00A7r\u00A7fOath", stack.m_41786_().getString());
			assertEquals("Sworn at dawn", stack.m_41784_().m_128461_("Lore"));
			assertEquals("Dev", stack.m_41784_().m_128461_("Creator"));
			assertEquals("1", stack.m_41784_().m_128461_("Engraved"));
			assertNull(screen());
			// Once from the message the server handled, once from the screen's own call
			assertEquals(List.of("minecraft:block.smithing_table.use", "minecraft:block.smithing_table.use"), level.sounds.stream().map(s -> s.m_11660_().toString()).toList());
		}
	}

	@Test
	void anEmptyFieldOrAnotherItemInHandChangesNothing() {
		for (Insignia insignia : insignia()) {
			ItemStack stack = use(new ItemStack(insignia.item()));
			type(insignia.guistate(), "Name", "Oath");
			press(insignia.guistate(), HAMMER);
			// With no Lore, the stack does not even gain an empty tag.
			assertNull(stack.m_41783_(), "no lore");

			// Using the stack again opens a new screen with empty boxes, so this round has only
			// Lore.
			use(stack);
			type(insignia.guistate(), "Lore", "Sworn");
			press(insignia.guistate(), HAMMER);
			assertNull(stack.m_41783_(), "no name");

			use(stack);
			type(insignia.guistate(), "Name", "Oath");
			type(insignia.guistate(), "Lore", "Sworn");
			ItemStack other = new ItemStack(ToendallmodsModItems.COIN_RING.get());
			// The main hand is swapped to a coin ring after typing; the press must leave the ring
			// without a tag.
			player.m_21008_(InteractionHand.MAIN_HAND, other);
			press(insignia.guistate(), HAMMER);
			assertNull(other.m_41783_(), "another item");
			// The sound list is never cleared in this loop, so zero means none of the refusals in
			// any of the six rounds played the sound.
			assertEquals(0, played("minecraft:block.smithing_table.use"));
		}
	}
}
