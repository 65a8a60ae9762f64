// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19590_ = new MobEffect();
}
