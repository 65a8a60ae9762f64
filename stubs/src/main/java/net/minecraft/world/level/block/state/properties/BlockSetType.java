// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.world.level.block.state.properties;

/** What a door or trapdoor is made of; only some open by hand. */
public record BlockSetType(String name, boolean canOpenByHand) {
	public static final BlockSetType f_271132_ = new BlockSetType("iron", false);
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
}
