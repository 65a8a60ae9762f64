// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	private double x, y, z;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		// Only stores; the game's also moves the bounding box and block position.
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public abstract Component m_5446_();
}
