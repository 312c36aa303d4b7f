/*
 * Client screen for AnvilGUIMenu that draws a background texture and three icons, a title, a text
 * field, a Rename checkbox and a Use button. The menu supplies the world, position and player.
 * m_7856_ creates the widgets and stores the text field and checkbox in AnvilGUIMenu.guistate
 * under fixed keys. m_6305_, m_7933_ and m_181908_ all use input, so they depend on m_7856_ having
 * run. Pressing Use sends button id 0 with the block position to the server and also runs the same
 * handler locally.
 */
package net.mcreator.moreanvils.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.network.AnvilGUIButtonMessage;
import net.mcreator.moreanvils.world.inventory.AnvilGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AnvilGUIScreen extends AbstractContainerScreen<AnvilGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox input;
	Checkbox checkbox;

	public AnvilGUIScreen(AnvilGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are 178 by 180, and m_7286_ draws the whole background texture at exactly this
		// size from f_97735_, f_97736_.
		this.f_97726_ = 178;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("moreanvils:textures/anvil_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws in order: m_7333_ first, then super, then m_7025_, and the input field last so it
		// sits above everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		input.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/hammer.png"));
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 14, 0, 0, 30, 30, 30, 30);

		RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/piu.png"));
		this.m_93133_(ms, this.f_97735_ + 70, this.f_97736_ + 41, 0, 0, 13, 13, 13, 13);

		RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/arrow_empty.png"));
		this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 41, 0, 0, 13, 10, 13, 10);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key. It is caught before the focus check so escape still runs
		// f_91074_.m_6915_() while typing. Otherwise a focused field receives every key
		// exclusively.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (input.m_93696_())
			return input.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		input.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		m_93236_(poseStack, this.f_96547_, "Repair and rename", 7, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The field starts 43 pixels in, just right of the 30-wide hammer icon drawn at offset 7.
		// It is rebuilt on each m_7856_, and the put below replaces the old guistate entry.
		input = new EditBox(this.f_96547_, this.f_97735_ + 43, this.f_97736_ + 14, 120, 20, new TextComponent(""));
		AnvilGUIMenu.guistate.put("text:input", input);
		input.m_94199_(32767);
		this.m_7787_(this.input);
		this.m_142416_(new Button(this.f_97735_ + 124, this.f_97736_ + 68, 40, 20, new TextComponent("Use"), e -> {
			// The same id 0 and coordinates go both to the server packet and to the local
			// handleButtonAction call, so both sides act on the same block.
			MoreanvilsMod.PACKET_HANDLER.sendToServer(new AnvilGUIButtonMessage(0, x, y, z));
			AnvilGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		checkbox = new Checkbox(this.f_97735_ + 7, this.f_97736_ + 68, 150, 20, new TextComponent("Rename"), false);
		AnvilGUIMenu.guistate.put("checkbox:checkbox", checkbox);
		this.m_142416_(checkbox);
	}
}
