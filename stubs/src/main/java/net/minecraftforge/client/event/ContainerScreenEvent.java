// Stand-in for Forge's class of this name (not Forge): posted while a container screen renders.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public class ContainerScreenEvent extends Event {
	private final AbstractContainerScreen<?> containerScreen;

	ContainerScreenEvent(AbstractContainerScreen<?> containerScreen) {
		this.containerScreen = containerScreen;
	}

	public AbstractContainerScreen<?> getContainerScreen() {
		return containerScreen;
	}

	public static class Render extends ContainerScreenEvent {
		private final GuiGraphics guiGraphics;

		Render(AbstractContainerScreen<?> screen, GuiGraphics guiGraphics) {
			super(screen);
			this.guiGraphics = guiGraphics;
		}

		public GuiGraphics getGuiGraphics() {
			return guiGraphics;
		}

		public static class Background extends Render {
			/**
			 * Background and Foreground drop mouseX and mouseY here, while Forge's Render keeps
			 * them for getMouseX and getMouseY.
			 */
			public Background(AbstractContainerScreen<?> screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
				super(screen, guiGraphics);
			}
		}

		public static class Foreground extends Render {
			public Foreground(AbstractContainerScreen<?> screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
				super(screen, guiGraphics);
			}
		}
	}
}
