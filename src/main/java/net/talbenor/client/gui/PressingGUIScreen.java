/*
 * Client screen for the pressing menu, showing a 176×166 background and three tooltips over one
 * row of slot-sized areas. It adds no widgets of its own, so its behaviour is drawing and key
 * handling. The container's coordinates and player are copied in the constructor.
 */
package net.talbenor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talbenor.world.inventory.PressingGUIMenu;

public class PressingGUIScreen extends AbstractContainerScreen<PressingGUIMenu> {
	private final static HashMap<String, Object> guistate = PressingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PressingGUIScreen(PressingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176×166 equals the texture area drawn in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltip tests follow the superclass draw, so their text appears on top.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The three areas are adjacent 18-pixel cells at x offsets 61, 79 and 97, all at y 32..50.
		// The bounds are strict, so the shared edge columns belong to no cell: a mouse at x offset
		// 79 shows no tooltip.
		if (mouseX > f_97735_ + 61 && mouseX < f_97735_ + 79 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.pressing_gui.tooltip_tooltip_permit"), mouseX, mouseY);
		if (mouseX > f_97735_ + 79 && mouseX < f_97735_ + 97 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.pressing_gui.tooltip_coin_shape"), mouseX, mouseY);
		if (mouseX > f_97735_ + 97 && mouseX < f_97735_ + 115 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.toendallmods.pressing_gui.tooltip_standard"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only for the background draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source and texture size match, so the image is copied unscaled from (0,0).
		guiGraphics.m_280163_(new ResourceLocation("toendallmods:textures/screens/pressgui.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166,
				176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed; other keys fall through to super.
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
		// Only the superclass setup runs; no buttons or boxes are added and nothing is put in
		// guistate.
		super.m_7856_();
	}
}
