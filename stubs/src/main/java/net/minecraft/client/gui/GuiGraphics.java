// Stand-in for the game's 1.20 class of this name (not the game): fills, recorded by RenderSystem.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

public class GuiGraphics {
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		RenderSystem.DRAWN.add(new RenderSystem.Drawn("fill", null, x1, y1, x2, y2, color));
	}
}
