// Stand-in for the game's class of this name (not the game): a one-line text box that takes typing while focused.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int frame;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		m_94144_(value);
	}

	public void m_94120_() {
		frame++;
	}

	public void m_94178_(boolean focused) {
		m_93692_(focused);
	}

	/** A click focuses the box when inside it and unfocuses it when outside. */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean inside = isMouseOver(mouseX, mouseY);
		m_94178_(inside);
		return inside;
	}

	/** Backspace (259) deletes the last character; while focused, every key but Escape is taken. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		if (key == 259 && !value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return key != 256;
	}

	@Override
	public boolean m_5534_(char character, int modifiers) {
		if (!m_93696_())
			return false;
		if (character >= ' ' && character != 127 && character != '\u00a7')
			m_94144_(value + character);
		// Returns true even for a dropped character, unlike the game, which returns false for it.
		return true;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		m_93236_(poseStack, font, value + (m_93696_() && frame / 6 % 2 == 0 ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}
}
