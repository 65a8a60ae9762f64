/*
 * Client-side screen for the copper engraving menu: m_7856_ builds two edit boxes, Name and Lore,
 * and a small hammer image button, all placed relative to f_97735_ and f_97736_ and registered in
 * the guistate map shared with CopperEngravingMenu. Clicking the hammer sends a
 * CopperEngravingButtonMessage with button value 0 and the menu's x, y, z to the server, and also
 * runs the action locally. Drawing, key routing, ticking and the m_6574_ text carry-over handle
 * both boxes the same way.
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
import net.talbenor.network.CopperEngravingButtonMessage;
import net.talbenor.world.inventory.CopperEngravingMenu;

public class CopperEngravingScreen extends AbstractContainerScreen<CopperEngravingMenu> {
	/**
	 * Same map object as CopperEngravingMenu.guistate; m_7856_ overwrites the "text:Name",
	 * "text:Lore" and button entries each time it runs.
	 */
	private static final HashMap<String, Object> guistate = CopperEngravingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Name;
	EditBox Lore;
	ImageButton imagebutton_darkened_hammer_small;

	public CopperEngravingScreen(CopperEngravingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same 164 and 73 as the size of the background texture drawn in m_7286_.
		this.f_97726_ = 164;
		this.f_97727_ = 73;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Lore.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips are tested after every other draw call, so a shown tooltip lies on top.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict: the Name box at +31,+18 (118x18) gets a hover area of x 31..149 and y
		// 18..36 relative to the origin, one pixel wider and taller on the far side than the box.
		if (mouseX > this.f_97735_ + 30 && mouseX < this.f_97735_ + 150 && mouseY > this.f_97736_ + 17
				&& mouseY < this.f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.copper_engraving.tooltip_name"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 30 && mouseX < this.f_97735_ + 150 && mouseY > this.f_97736_ + 42
				&& mouseY < this.f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.copper_engraving.tooltip_lore"),
					mouseX, mouseY);
		// The hammer button covers x 9..23 and y 4..18, but this test only accepts x 10..23 and y
		// 5..19, so its left column and top row show no tooltip.
		if (mouseX > this.f_97735_ + 9 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 4
				&& mouseY < this.f_97736_ + 20)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.copper_engraving.tooltip_done"),
					mouseX, mouseY);
	}

	/**
	 * Empty override, so the superclass drawing for this hook is skipped.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only around the background draw and disabled afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/copper_engraving.png"),
				this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 164, 73, 164, 73);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed before the boxes see it and calls m_6915_ on this.f_96541_.f_91074_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Name is checked before Lore; a key goes to one box only, and super.m_7933_ runs only if
		// neither box reports m_93696_.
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
		// Values are saved before super and restored through the fields afterwards, so the text
		// survives even if the boxes are recreated during the call.
		String NameValue = Name.m_94155_();
		String LoreValue = Lore.m_94155_();
		super.m_6574_(minecraft, width, height);
		Name.m_94144_(NameValue);
		Lore.m_94144_(LoreValue);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// After any m_94164_ or m_94192_, the override passes the translated Name label to
		// m_94167_ when the value is empty, or null otherwise, so the label appears only on an
		// empty box.
		Name = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 18, 118, 18,
				Component.m_237115_("gui.toendallmods.copper_engraving.Name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Name").getString());
				} else {
					this.m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Name").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		// Needed up front because the box starts empty and the overrides only act on later
		// changes.
		Name.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Name").getString());
		Name.m_94199_(32767);
		guistate.put("text:Name", Name);
		this.m_7787_(Name);
		Lore = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 43, 118, 18,
				Component.m_237115_("gui.toendallmods.copper_engraving.Lore")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Lore").getString());
				} else {
					this.m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Lore").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		Lore.m_94167_(Component.m_237115_("gui.toendallmods.copper_engraving.Lore").getString());
		Lore.m_94199_(32767);
		guistate.put("text:Lore", Lore);
		this.m_7787_(Lore);
		// A 15x15 button whose 15x30 texture holds two 15-pixel frames, the second 15 pixels below
		// the first.
		imagebutton_darkened_hammer_small = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 4, 15, 15, 0, 0, 15,
				new ResourceLocation(
						"toendallmods:textures/screens/atlas/imagebutton_darkened_hammer_small.png"),
				15, 30, e -> {
					// Button value 0 goes to the server and is also applied on the client with
					// this screen's player and the menu coordinates.
					ToendallmodsMod.PACKET_HANDLER.sendToServer(new CopperEngravingButtonMessage(0, x, y, z));
					CopperEngravingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_darkened_hammer_small", imagebutton_darkened_hammer_small);
		this.m_142416_(imagebutton_darkened_hammer_small);
	}
}
