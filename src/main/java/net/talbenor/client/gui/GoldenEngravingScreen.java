/*
 * Client screen for the golden engraving menu, with a Name text box, a Lore text box and one
 * hammer image button drawn over a 164×73 texture. The constructor copies the container's block
 * coordinates and player. The button's callback sends those values to the server in a
 * GoldenEngravingButtonMessage with id 0, and also passes the same values to that message's
 * handleButtonAction. m_7856_ builds all three widgets and stores them in the static guistate map
 * shared with GoldenEngravingMenu, so the map holds the widgets from the most recent m_7856_ call.
 * m_6574_ keeps the typed text across its superclass call.
 */
package net.talbenor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talbenor.ToendallmodsMod;
import net.talbenor.network.GoldenEngravingButtonMessage;
import net.talbenor.world.inventory.GoldenEngravingMenu;

public class GoldenEngravingScreen extends AbstractContainerScreen<GoldenEngravingMenu> {
	/**
	 * Static alias of GoldenEngravingMenu.guistate. Every instance of this screen and the menu
	 * class share one map, and each m_7856_ call overwrites the "text:Name", "text:Lore" and
	 * button entries.
	 */
	private final static HashMap<String, Object> guistate = GoldenEngravingMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox Name;
	EditBox Lore;
	ImageButton imagebutton_darkened_hammer_small;

	public GoldenEngravingScreen(GoldenEngravingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 164×73 matches the texture area drawn in m_7286_. All widget and tooltip offsets below
		// are measured from f_97735_/f_97736_.
		this.f_97726_ = 164;
		this.f_97727_ = 73;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip checks come after everything else, so a tooltip is drawn over the boxes and
		// the button.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Lore.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so the Name tooltip shows for x offsets 31..149 and y
		// offsets 18..36. That area covers the Name box, which is placed at +31,+18 with size
		// 118×18.
		if (mouseX > f_97735_ + 30 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 17 && mouseY < f_97736_ + 37)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.golden_engraving.tooltip_name"), mouseX, mouseY);
		// Same test shifted 25 down (y offsets 43..61) to match the Lore box at +43.
		if (mouseX > f_97735_ + 30 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 42 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.golden_engraving.tooltip_lore"), mouseX, mouseY);
		// Fires for x offsets 10..23 and y offsets 5..19, while the 15×15 button covers 9..23 and
		// 4..18. Its top row and left column therefore show no tooltip.
		if (mouseX > f_97735_ + 9 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 4 && mouseY < f_97736_ + 20)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.golden_engraving.tooltip_done"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets an opaque white tint and turns blending on only for this draw; it is switched off
		// again afterwards so later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size equals the texture size (164×73), so the whole image is copied 1:1 from
		// (0,0) to the window's corner.
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/golden_engraving.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0,
				164, 73, 164, 73);
		RenderSystem.disableBlend();
	}

	/**
	 * Empty override: the superclass output for this step is suppressed.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed before focus is checked, so neither box ever receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key alone, and its result is returned even when false. Super only
		// sees keys when neither box reports focus, and Name is checked before Lore.
		if (Name.m_93696_())
			return Name.m_7933_(key, b, c);
		if (Lore.m_93696_())
			return Lore.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		Name.m_94120_();
		Lore.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Both values are read before the superclass call and written back after it. Whatever Name
		// and Lore refer to afterwards gets the earlier text.
		String NameValue = Name.m_94155_();
		String LoreValue = Lore.m_94155_();
		super.m_6574_(minecraft, width, height);
		Name.m_94144_(NameValue);
		Lore.m_94144_(LoreValue);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		Name = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 18, 118, 18,
				Component.m_237115_("gui.toendallmods.golden_engraving.Name")) {
			@Override
			public void m_94164_(String text) {
				// This runs after super, so m_94155_() already holds the new text. Empty text
				// restores the translated Name label through m_94167_; any other text passes null.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same rule on the m_94192_ path, so the label follows emptiness whichever route
				// changed the box.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Name").getString());
				else
					m_94167_(null);
			}
		};
		// Set directly here because the overrides only react to later calls.
		Name.m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Name").getString());
		Name.m_94199_(32767);
		guistate.put("text:Name", Name);
		this.m_7787_(this.Name);
		Lore = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 43, 118, 18, Component.m_237115_("gui.toendallmods.golden_engraving.Lore")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Lore").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Lore").getString());
				else
					m_94167_(null);
			}
		};
		Lore.m_94167_(Component.m_237115_("gui.toendallmods.golden_engraving.Lore").getString());
		Lore.m_94199_(32767);
		guistate.put("text:Lore", Lore);
		this.m_7787_(this.Lore);
		// A 15×15 button. The 15×30 image holds two stacked 15-pixel states, and the third number
		// 15 is the vertical step between them.
		imagebutton_darkened_hammer_small = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 4, 15, 15, 0, 0, 15,
				new ResourceLocation("toendallmods:textures/screens/atlas/imagebutton_darkened_hammer_small.png"), 15, 30, e -> {
					// Identical id 0 and coordinates reach both the server message and the local
					// handleButtonAction call.
					ToendallmodsMod.PACKET_HANDLER.sendToServer(new GoldenEngravingButtonMessage(0, x, y, z));
					GoldenEngravingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_darkened_hammer_small", imagebutton_darkened_hammer_small);
		this.m_142416_(imagebutton_darkened_hammer_small);
	}
}
