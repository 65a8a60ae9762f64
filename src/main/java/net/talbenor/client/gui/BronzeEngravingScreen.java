/*
 * Client screen that draws a 164 by 73 textured panel with a name box, a lore box and a hammer
 * image button, using the world, coordinates and player supplied by the menu. m_7856_ builds the
 * widgets and stores them in the menu's shared guistate map. It must run before rendering or key
 * handling, because both dereference Name and Lore. Pressing the button sends action 0 to the
 * server and also runs it locally.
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
import net.talbenor.network.BronzeEngravingButtonMessage;
import net.talbenor.world.inventory.BronzeEngravingMenu;

public class BronzeEngravingScreen extends AbstractContainerScreen<BronzeEngravingMenu> {
	private final static HashMap<String, Object> guistate = BronzeEngravingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ builds them.
	 */
	EditBox Name;
	EditBox Lore;
	ImageButton imagebutton_darkened_hammer_small;

	public BronzeEngravingScreen(BronzeEngravingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 164 by 73 texture region drawn in m_7286_.
		this.f_97726_ = 164;
		this.f_97727_ = 73;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order is the background, the superclass content, both edit boxes by hand, the
		// standard tooltip, and then the custom tooltips on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Lore.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hit areas use strict comparisons relative to the panel origin; with the origin at 100,
		// 50, the Name tooltip shows for mouseX 131 to 249 and mouseY 68 to 86.
		if (mouseX > this.f_97735_ + 30 && mouseX < this.f_97735_ + 150 && mouseY > this.f_97736_ + 17 && mouseY < this.f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.bronze_engraving.tooltip_name"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 30 && mouseX < this.f_97735_ + 150 && mouseY > this.f_97736_ + 42 && mouseY < this.f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.bronze_engraving.tooltip_lore"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 9 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 20)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.bronze_engraving.tooltip_done"), mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Sets an opaque white color and default blending so the texture's alpha applies; blending
		// is turned off again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/bronze_engraving.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 164, 73, 164, 73);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returns true so the key is consumed before any edit box sees it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key and its result is returned, so the superclass never sees keys
		// typed into Name or Lore.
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
		// The text is saved first because super.m_6574_ re-runs m_7856_, which creates new empty
		// boxes; the saved values are restored afterwards.
		String NameValue = Name.m_94155_();
		String LoreValue = Lore.m_94155_();
		super.m_6574_(minecraft, width, height);
		Name.m_94144_(NameValue);
		Lore.m_94144_(LoreValue);
	}

	@Override
	public void m_7856_() {
		// super runs first so that f_97735_ and f_97736_ hold the panel origin used for every
		// widget position below.
		super.m_7856_();
		Name = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 18, 118, 18, Component.m_237115_("gui.toendallmods.bronze_engraving.Name")) {
			// Shows the translated label as a placeholder only while the text is empty and clears
			// it with null otherwise; m_94192_ repeats the same check.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Name").getString());
				else
					m_94167_(null);
			}
		};
		// Set up front because the new box starts empty.
		Name.m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Name").getString());
		Name.m_94199_(32767);
		guistate.put("text:Name", Name);
		// Name and Lore are registered with m_7787_ and drawn explicitly in m_88315_.
		this.m_7787_(Name);
		Lore = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 43, 118, 18, Component.m_237115_("gui.toendallmods.bronze_engraving.Lore")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Lore").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Lore").getString());
				else
					m_94167_(null);
			}
		};
		Lore.m_94167_(Component.m_237115_("gui.toendallmods.bronze_engraving.Lore").getString());
		Lore.m_94199_(32767);
		guistate.put("text:Lore", Lore);
		this.m_7787_(Lore);
		imagebutton_darkened_hammer_small = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 4, 15, 15, 0, 0, 15, new ResourceLocation("toendallmods:textures/screens/atlas/imagebutton_darkened_hammer_small.png"), 15, 30, e -> {
			// Both sides handle action 0 with the same coordinates: it is sent to the server, then
			// run on the client.
			ToendallmodsMod.PACKET_HANDLER.sendToServer(new BronzeEngravingButtonMessage(0, x, y, z));
			BronzeEngravingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_darkened_hammer_small", imagebutton_darkened_hammer_small);
		this.m_142416_(imagebutton_darkened_hammer_small);
	}
}
