// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.network.chat;

/** Text. No language file is loaded, so a translatable text reads as its key. */
public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	/** literal */
	public static Component m_237113_(String text) {
		return new Component(text);
	}

	/** translatable */
	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}
}
