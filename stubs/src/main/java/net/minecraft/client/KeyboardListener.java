// Stand-in (compile-only shell) for the game's older 1.16 class of this name; only the members the *GuiWindow classes call.
package net.minecraft.client;

public class KeyboardListener {
	/**
	 * Does nothing here, unlike the game, which sets key repeat.
	 */
	public void func_197967_a(boolean repeatEvents) {
	}
}
