// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A text box: its text, cursor, hint (suggestion) and maximum length. */
public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int cursorPos;
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height);
	}

	public String m_94155_() {
		return value;
	}

	/** setValue: cut to the maximum length, with the cursor moved to the end */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	/** insertText: typed at the cursor, as far as the maximum length allows */
	public void m_94164_(String text) {
		String typed = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + typed + value.substring(cursorPos);
		cursorPos += typed.length();
	}

	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
	}

	/** tick: only the cursor blinks */
	public void m_94120_() {
	}

	@Override
	public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}
}
