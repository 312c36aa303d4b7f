// Stand-in for the game's class of this name (not the game): no renderer; what would be drawn is recorded in DRAWN.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	/** kind is fill, blit, missing (a blit whose texture file is not on the classpath) or text. */
	public record Drawn(String kind, String what, int x1, int y1, int x2, int y2, int color) {
	}

	public static final List<Drawn> DRAWN = new ArrayList<>();
	private static ResourceLocation shaderTexture;

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTexture = texture;
	}

	/** Records a blit of the current texture over the given rectangle. */
	public static void blit(int x, int y, int width, int height) {
		String path = "assets/" + shaderTexture.m_135827_() + "/" + shaderTexture.m_135815_();
		boolean present = RenderSystem.class.getClassLoader().getResource(path) != null;
		DRAWN.add(new Drawn(present ? "blit" : "missing", shaderTexture.toString(), x, y, x + width, y + height, 0));
	}

	// The older names, for the *GuiWindow classes only.
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	/**
	 * This stub leaves render state alone, unlike the game's class, which changes it.
	 */
	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
