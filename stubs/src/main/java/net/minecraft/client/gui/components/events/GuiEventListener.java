// Stand-in for the game's interface of this name (not the game): what takes mouse and key input on a screen.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	default boolean m_5534_(char character, int modifiers) {
		return false;
	}
}
