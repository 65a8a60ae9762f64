/*
 * Client screen for the master template menu, with one image button on a background drawn wider
 * than the window. The button is tied to MintingBookHoarderProcedure.execute(entity). On every
 * button draw that result is stored in f_93624_, and a click sends MasterTemplateGUIButtonMessage
 * id 0 to the server, plus the local handleButtonAction call, only when the procedure returns true
 * at that moment.
 */
package net.talbenor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talbenor.ToendallmodsMod;
import net.talbenor.network.MasterTemplateGUIButtonMessage;
import net.talbenor.procedures.MintingBookHoarderProcedure;
import net.talbenor.world.inventory.MasterTemplateGUIMenu;

public class MasterTemplateGUIScreen extends AbstractContainerScreen<MasterTemplateGUIMenu> {
	private final static HashMap<String, Object> guistate = MasterTemplateGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_mintingbookbutton;

	public MasterTemplateGUIScreen(MasterTemplateGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The window is 146×181, but m_7286_ draws 200×180 starting 25 to the left, so the art
		// extends 25 pixels past the left edge and 29 past the right.
		this.f_97726_ = 146;
		this.f_97727_ = 181;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds give x offsets 64..86 and y offsets 36..58, a margin of about three pixels
		// around the 18×18 button at +66,+38.
		if (mouseX > f_97735_ + 63 && mouseX < f_97735_ + 87 && mouseY > f_97736_ + 35 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.toendallmods.master_template_gui.tooltip_gives_a_minting_permit_can_be"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The x offset of -25 centres the 200-wide image over the 146-wide window with a 25/29
		// split; source and texture are both 200×180, so no scaling.
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/registerygui10.png"), this.f_97735_ - 25, this.f_97736_ + 0, 0, 0,
				200, 180, 200, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 18×36 image holds two 18-pixel states, 18 apart vertically.
		imagebutton_mintingbookbutton = new ImageButton(this.f_97735_ + 66, this.f_97736_ + 38, 18, 18, 0, 0, 18,
				new ResourceLocation("toendallmods:textures/screens/atlas/imagebutton_mintingbookbutton.png"), 18, 36, e -> {
					// The procedure is checked again at click time, so nothing is sent when it
					// returns false even if the last draw said otherwise.
					if (MintingBookHoarderProcedure.execute(entity)) {
						ToendallmodsMod.PACKET_HANDLER.sendToServer(new MasterTemplateGUIButtonMessage(0, x, y, z));
						MasterTemplateGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Refreshed before every draw so f_93624_ follows the procedure's current result
				// rather than a value fixed at creation.
				this.f_93624_ = MintingBookHoarderProcedure.execute(MasterTemplateGUIScreen.this.entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_mintingbookbutton", imagebutton_mintingbookbutton);
		this.m_142416_(imagebutton_mintingbookbutton);
	}
}
