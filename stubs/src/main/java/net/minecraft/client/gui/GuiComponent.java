// Stand-in for the game's class of this name (not the game): the drawing helpers, recorded by RenderSystem.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Ignores u, v and the texture size, unlike the game.
		RenderSystem.blit(x + (int) poseStack.x, y + (int) poseStack.y, width, height);
	}

	public static void m_93236_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
		int left = x + (int) poseStack.x, top = y + (int) poseStack.y;
		RenderSystem.DRAWN.add(new RenderSystem.Drawn("text", text, left, top, left + font.width(text), top + 8, color));
	}
}
