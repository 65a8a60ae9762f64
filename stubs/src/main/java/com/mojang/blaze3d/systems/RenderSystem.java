// Stand-in for Minecraft 1.20.1, not the real game.
package com.mojang.blaze3d.systems;

/** Render state; the stand-in draws nothing, so these change nothing. */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
