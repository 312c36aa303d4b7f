// Stand-in for the game's anvil screen (not the game): draws only the game's anvil background texture.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;

/**
 * Binds the anvil texture and blits the whole panel at the corner that m_7856_ centres.
 */
public class AnvilScreen extends AbstractContainerScreen<AnvilMenu> {
	private static final ResourceLocation ANVIL_LOCATION = new ResourceLocation("textures/gui/container/anvil.png");

	public AnvilScreen(AnvilMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157456_(0, ANVIL_LOCATION);
		m_93133_(poseStack, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_, 256, 256);
	}
}
