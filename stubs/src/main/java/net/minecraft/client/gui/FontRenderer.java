// Stand-in (compile-only shell) for the game's older 1.16 class of this name; only the members the *GuiWindow classes call.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/**
	 * Draws nothing and gives 0, unlike the game.
	 */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		return 0;
	}
}
