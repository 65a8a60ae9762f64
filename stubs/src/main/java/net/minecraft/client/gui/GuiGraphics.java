// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Records what is drawn. A texture that is not on the class path fails, as the screen would lack it. */
public class GuiGraphics {
	public final List<ResourceLocation> blits = new ArrayList<>();
	/** Each blit's drawn width x height */
	public final List<String> sizes = new ArrayList<>();
	public final List<Component> tooltips = new ArrayList<>();

	/** blit */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		blits.add(texture);
		sizes.add(width + "x" + height);
	}

	/** renderTooltip */
	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		tooltips.add(text);
	}
}
