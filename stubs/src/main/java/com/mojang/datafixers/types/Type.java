// Stand-in for Minecraft 1.20.1, not the real game.
package com.mojang.datafixers.types;

/** The data-fixer type of a block entity type; the mod passes null. */
public abstract class Type<A> {
}
