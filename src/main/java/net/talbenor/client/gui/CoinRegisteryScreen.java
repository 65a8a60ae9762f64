/*
 * Client-side screen for the coin registry menu: m_7856_ builds three edit boxes (CurrencyName,
 * CurrencyCode, Standard) and one arrow image button, all placed relative to f_97735_ and
 * f_97736_. Each widget goes into the guistate map shared with CoinRegisteryMenu, so other code
 * can reach it by keys such as "text:CurrencyCode". The arrow button sends a
 * CoinRegisteryButtonMessage with button value 0 and the menu's x, y, z to the server, and also
 * runs the same action locally. The other overrides draw the boxes and hover tooltips, pass keys
 * to whichever box reports m_93696_ true, tick the boxes, and keep their text across m_6574_.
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
import net.talbenor.network.CoinRegisteryButtonMessage;
import net.talbenor.world.inventory.CoinRegisteryMenu;

public class CoinRegisteryScreen extends AbstractContainerScreen<CoinRegisteryMenu> {
	/**
	 * Static, and the same map object as CoinRegisteryMenu.guistate, so each run of m_7856_
	 * replaces the earlier entries stored under the same keys.
	 */
	private static final HashMap<String, Object> guistate = CoinRegisteryMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates and player copied from the menu; the arrow button's handler passes them
	 * unchanged to both the network message and the local action.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox CurrencyName;
	EditBox CurrencyCode;
	EditBox Standard;
	ImageButton imagebutton_arrow_dark2;

	public CoinRegisteryScreen(CoinRegisteryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 146;
		this.f_97727_ = 181;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order is m_280273_, the superclass pass, the three boxes, m_280072_, then the
		// tooltips, so a shown tooltip is drawn over everything else this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		CurrencyName.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		CurrencyCode.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Standard.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict bounds one pixel outside its box; CurrencyCode sits at
		// +96,+25 with size 33x18 (x 96..128, y 25..42), and this test accepts x 96..129 and y
		// 25..43 relative to the origin.
		if (mouseX > this.f_97735_ + 95 && mouseX < this.f_97735_ + 130 && mouseY > this.f_97736_ + 24
				&& mouseY < this.f_97736_ + 44)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.toendallmods.coin_registery.tooltip_currencycodetooltip"), mouseX, mouseY);
		// Same test for the CurrencyName box at +16,+67 (113x18); the Standard test below uses y
		// 111..131 for its box at +112.
		if (mouseX > this.f_97735_ + 15 && mouseX < this.f_97735_ + 130 && mouseY > this.f_97736_ + 66
				&& mouseY < this.f_97736_ + 86)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.toendallmods.coin_registery.tooltip_currencynametooltip"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 15 && mouseX < this.f_97735_ + 130 && mouseY > this.f_97736_ + 111
				&& mouseY < this.f_97736_ + 131)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.toendallmods.coin_registery.tooltip_currencystandardtooltip"), mouseX,
					mouseY);
	}

	/**
	 * Empty body, so the superclass version of this method does not run for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and default blending is enabled for the
		// background draw, then switched off so later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 200x180 texture is drawn starting 25 pixels left of f_97735_, so it reaches
		// 175 pixels to the right of it.
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/registeryguiv4.png"),
				this.f_97735_ - 25, this.f_97736_ + 0, 0, 0, 200, 180, 200, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before any box, so it always calls m_6915_ on
		// this.f_96541_.f_91074_ and is consumed even while a box reports m_93696_ true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first box reporting m_93696_ gets the key and its result is returned as is, so
		// super.m_7933_ only sees keys when none of the three does.
		if (CurrencyName.m_93696_())
			return CurrencyName.m_7933_(key, b, c);
		if (CurrencyCode.m_93696_())
			return CurrencyCode.m_7933_(key, b, c);
		if (Standard.m_93696_())
			return Standard.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// super runs first, then m_94120_ is called once on each box.
		super.m_181908_();
		CurrencyName.m_94120_();
		CurrencyCode.m_94120_();
		Standard.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is read before the super call and written back afterwards through the fields, so if
		// that call rebuilds the widgets through m_7856_, the typed values land in the new boxes
		// and are not lost.
		String CurrencyNameValue = CurrencyName.m_94155_();
		String CurrencyCodeValue = CurrencyCode.m_94155_();
		String StandardValue = Standard.m_94155_();
		super.m_6574_(minecraft, width, height);
		CurrencyName.m_94144_(CurrencyNameValue);
		CurrencyCode.m_94144_(CurrencyCodeValue);
		Standard.m_94144_(StandardValue);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Anonymous subclass: after each m_94164_ or m_94192_ it checks the resulting value and
		// passes the translated label to m_94167_ when the box is empty, or null otherwise, so the
		// label shows only while nothing is typed.
		CurrencyName = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 67, 113, 18,
				Component.m_237115_("gui.toendallmods.coin_registery.CurrencyName")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyName").getString());
				} else {
					this.m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyName").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		// Set once here because the box starts empty and neither override has run yet.
		CurrencyName.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyName").getString());
		CurrencyName.m_94199_(32767);
		// Code that reads guistate must use the key format "text:<field name>" to find this box.
		guistate.put("text:CurrencyName", CurrencyName);
		this.m_7787_(CurrencyName);
		// CurrencyCode and Standard repeat the CurrencyName pattern, each with its own label key,
		// position and size.
		CurrencyCode = new EditBox(this.f_96547_, this.f_97735_ + 96, this.f_97736_ + 25, 33, 18,
				Component.m_237115_("gui.toendallmods.coin_registery.CurrencyCode")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyCode").getString());
				} else {
					this.m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyCode").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		CurrencyCode.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.CurrencyCode").getString());
		CurrencyCode.m_94199_(32767);
		guistate.put("text:CurrencyCode", CurrencyCode);
		this.m_7787_(CurrencyCode);
		Standard = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 112, 113, 18,
				Component.m_237115_("gui.toendallmods.coin_registery.Standard")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.Standard").getString());
				} else {
					this.m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.Standard").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		Standard.m_94167_(Component.m_237115_("gui.toendallmods.coin_registery.Standard").getString());
		Standard.m_94199_(32767);
		guistate.put("text:Standard", Standard);
		this.m_7787_(Standard);
		// An 18x10 button whose 18x20 texture holds two 10-pixel frames stacked vertically, the
		// second one 10 pixels down.
		imagebutton_arrow_dark2 = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 158, 18, 10, 0, 0, 10,
				new ResourceLocation("toendallmods:textures/screens/atlas/imagebutton_arrow_dark2.png"), 18, 20, e -> {
					// The message carries button value 0 to the server, and handleButtonAction
					// runs the same value on the client with this screen's player, so one click
					// acts on both sides.
					ToendallmodsMod.PACKET_HANDLER.sendToServer(new CoinRegisteryButtonMessage(0, x, y, z));
					CoinRegisteryButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_dark2", imagebutton_arrow_dark2);
		this.m_142416_(imagebutton_arrow_dark2);
	}
}
