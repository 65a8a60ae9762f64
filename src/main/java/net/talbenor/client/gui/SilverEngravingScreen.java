/*
 * Client screen for the silver engraving menu. It draws a 164x73 background texture, two 118x18
 * text boxes for a name and a lore line, and a 15x15 image button. It stores both boxes and the
 * button in the static guistate map that it shares with SilverEngravingMenu, under keys such as
 * "text:Name". Pressing the button sends a SilverEngravingButtonMessage with index 0 and the
 * menu's x, y, z to the server, and also runs handleButtonAction with the same values on this
 * side. m_7856_ has to run before m_88315_, m_7933_, m_181908_ or m_6574_, because each of those
 * dereferences Name and Lore.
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
import net.talbenor.network.SilverEngravingButtonMessage;
import net.talbenor.world.inventory.SilverEngravingMenu;

public class SilverEngravingScreen extends AbstractContainerScreen<SilverEngravingMenu> {
	/**
	 * This is the same map object as SilverEngravingMenu.guistate, and it is static, so every
	 * instance of this screen writes into it. Each call to m_7856_ replaces the entries under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = SilverEngravingMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_ and null until then.
	 */
	EditBox Name;
	EditBox Lore;
	ImageButton imagebutton_darkened_hammer_small;

	public SilverEngravingScreen(SilverEngravingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 164x73 size matches the region drawn in m_7286_, so the background covers the whole
		// panel.
		this.f_97726_ = 164;
		this.f_97727_ = 73;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first, then the widgets, then the tooltips, so the tooltips are
		// drawn over everything else in this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn here by hand. They were added with m_7787_, while the button went
		// through m_142416_ and is not drawn here.
		Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Lore.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict. The Name box spans offsets 31 to 148 across and 18 to 35 down,
		// while this test accepts 31 to 149 across and 18 to 36 down, one pixel past its right and
		// bottom edges.
		if (mouseX > f_97735_ + 30 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 17 && mouseY < f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.silver_engraving.tooltip_name"), mouseX, mouseY);
		if (mouseX > f_97735_ + 30 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 42 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.silver_engraving.tooltip_lore"), mouseX, mouseY);
		// This accepts offsets 10 to 23 across and 5 to 19 down, while the button itself starts at
		// 9, 4.
		if (mouseX > f_97735_ + 9 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 4 && mouseY < f_97736_ + 20)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.toendallmods.silver_engraving.tooltip_done"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the colour keeps a tint left by earlier drawing off the texture. Blend is
		// switched on only for this blit and switched off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the declared texture size are both 164x73, so the texture is drawn
		// one-to-one from its top-left corner.
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/silver_engraving.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 164, 73, 164, 73);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the screen through m_6915_ on the client player and returns true, so
		// no other handler sees that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Name is checked before Lore. A focused box takes every other key and its result is
		// returned, so while a box has focus the superclass never receives typed keys.
		if (Name.m_93696_())
			return Name.m_7933_(key, b, c);
		if (Lore.m_93696_())
			return Lore.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets its own per-tick call after the screen's tick.
		Name.m_94120_();
		Lore.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back after it. If that call
		// rebuilds the widgets through m_7856_, which assigns fresh empty boxes to Name and Lore,
		// the typed text still carries over.
		String NameValue = Name.m_94155_();
		String LoreValue = Lore.m_94155_();
		super.m_6574_(minecraft, width, height);
		Name.m_94144_(NameValue);
		Lore.m_94144_(LoreValue);
	}

	/**
	 * Left empty, so this screen draws nothing in this hook.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The widgets are placed relative to f_97735_ and f_97736_, so they are created after the
		// superclass call.
		super.m_7856_();
		// After either override changes the value or the cursor, the hint is set to the translated
		// label when the box is empty and cleared otherwise. The Lore box does the same with its
		// own label.
		Name = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 18, 118, 18, Component.m_237115_("gui.toendallmods.silver_engraving.Name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Name").getString());
				else
					m_94167_(null);
			}
		};
		// The overrides run only on a change, so the hint for the empty starting box is set here.
		Name.m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Name").getString());
		// Lets the box hold up to 32767 characters.
		Name.m_94199_(32767);
		guistate.put("text:Name", Name);
		this.m_7787_(this.Name);
		Lore = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 43, 118, 18, Component.m_237115_("gui.toendallmods.silver_engraving.Lore")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Lore").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Lore").getString());
				else
					m_94167_(null);
			}
		};
		Lore.m_94167_(Component.m_237115_("gui.toendallmods.silver_engraving.Lore").getString());
		Lore.m_94199_(32767);
		guistate.put("text:Lore", Lore);
		this.m_7787_(this.Lore);
		// The 15x30 texture holds two 15-pixel-tall frames, and the 15 before the texture is the
		// vertical offset between them.
		imagebutton_darkened_hammer_small = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 4, 15, 15, 0, 0, 15,
				new ResourceLocation("toendallmods:textures/screens/atlas/imagebutton_darkened_hammer_small.png"), 15, 30, e -> {
					// The press goes to the server as a message and is also handled directly on
					// this side, both with index 0 and the same coordinates.
					ToendallmodsMod.PACKET_HANDLER.sendToServer(new SilverEngravingButtonMessage(0, x, y, z));
					SilverEngravingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_darkened_hammer_small", imagebutton_darkened_hammer_small);
		this.m_142416_(imagebutton_darkened_hammer_small);
	}
}
