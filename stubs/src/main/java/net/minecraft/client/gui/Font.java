// Stand-in for the game's class of this name (not the game): the font, six pixels a character here.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		// Ignores glyph widths, unlike the game.
		return text.length() * 6;
	}
}
