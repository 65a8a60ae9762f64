// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

/** A tag; its ids are read from data/<namespace>/tags/<folder>/<path>.json on the class path. */
public class TagKey<T> {
	private final String folder;
	private final ResourceLocation location;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/**
	 * Reads one class-path file on each call; entries written as #tag or with no namespace never
	 * match, where the game resolves both.
	 */
	public boolean contains(ResourceLocation id) {
		String file = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
		Set<ResourceLocation> ids = new HashSet<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return false;
			Matcher values = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (values.find())
				ids.add(new ResourceLocation(values.group(1)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids.contains(id);
	}
}
