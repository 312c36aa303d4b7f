// Stand-in (compile-only shell) for the game's older 1.16 class of this name; only the members the *GuiWindow classes call.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class Button {
	/**
	 * The press action is dropped here, unlike the game.
	 */
	public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable onPress) {
	}

	@FunctionalInterface
	public interface IPressable {
		void onPress(Button b);
	}
}
