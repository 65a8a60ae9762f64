// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** A registry's key; each is made once, so keys compare by identity. */
public class ResourceKey<T> {
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	/** createRegistryKey */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(location);
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
