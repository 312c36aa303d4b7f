// Stand-in (compile-only shell) for the game's older 1.16 class of this name; only the members the *GuiWindow classes call.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class CheckboxButton {
	public CheckboxButton(int x, int y, int width, int height, ITextComponent title, boolean checked) {
	}
}
