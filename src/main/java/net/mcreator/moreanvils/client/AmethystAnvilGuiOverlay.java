/*
 * Paints an amethyst-themed background over the vanilla anvil screen, but only when that screen
 * opens right after the player right-clicks the mod's amethyst anvil. Two static flags carry that
 * fact across events. A client-side block right-click marks a request as pending, the next screen
 * opening turns it into the active flag, and each background render checks that flag before
 * drawing. The drawing is a fixed 176 by 166 layout of m_280509_ calls offset from the screen's
 * left and top. Later calls paint over earlier ones, so call order decides what stays visible.
 */
package net.mcreator.moreanvils.client;

import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "moreanvils", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AmethystAnvilGuiOverlay {

	/**
	 * Set only by a right-click on the amethyst anvil; every screen opening resets it to false.
	 */
	private static boolean pendingAmethystAnvilScreen = false;
	/**
	 * Read on every background render; it stays true until another screen opens or a different
	 * anvil block is right-clicked.
	 */
	private static boolean amethystAnvilScreenActive = false;

	private static final int GUI_WIDTH = 176;
	private static final int GUI_HEIGHT = 166;

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns early unless the level is present and client-side, so only the client changes
		// the flags.
		if (event.getLevel() == null || !event.getLevel().m_5776_()) {
			return;
		}

		BlockState state = event.getLevel().m_8055_(event.getPos());

		// The identity test runs before the instanceof test, so the amethyst anvil takes the first
		// branch even if its class extends AnvilBlock. A click on any non-anvil block falls
		// through both tests and leaves the flags as they were.
		if (state.m_60734_() == MoreanvilsModBlocks.AMETHYST_ANVIL.get()) {
			pendingAmethystAnvilScreen = true;
		} else if (state.m_60734_() instanceof AnvilBlock) {
			pendingAmethystAnvilScreen = false;
			amethystAnvilScreenActive = false;
		}
	}

	@SubscribeEvent
	public static void onScreenOpening(ScreenEvent.Opening event) {
		Screen screen = event.getNewScreen();
		// Any AnvilScreen takes the pending value, whatever opened it, so the flag ties a click to
		// the very next screen only; a non-anvil screen clears both flags.
		if (screen instanceof AnvilScreen) {
			amethystAnvilScreenActive = pendingAmethystAnvilScreen;
			pendingAmethystAnvilScreen = false;
		} else {
			amethystAnvilScreenActive = false;
			pendingAmethystAnvilScreen = false;
		}
	}

	@SubscribeEvent
	public static void onContainerBackground(ContainerScreenEvent.Render.Background event) {
		if (!(event.getContainerScreen() instanceof AnvilScreen)) {
			return;
		}

		if (!amethystAnvilScreenActive) {
			return;
		}

		AbstractContainerScreen<?> container = event.getContainerScreen();
		int left = container.getGuiLeft();
		int top = container.getGuiTop();
		drawPremiumAmethystBackground(event.getGuiGraphics(), left, top);
	}

	@SubscribeEvent
	public static void onContainerForeground(ContainerScreenEvent.Render.Foreground event) {
		if (!(event.getContainerScreen() instanceof AnvilScreen)) {
			return;
		}

		if (!amethystAnvilScreenActive) {
			return;
		}
	}

	private static void drawPremiumAmethystBackground(GuiGraphics g, int left, int top) {
		drawAmethystOreBase(g, left, top, GUI_WIDTH, GUI_HEIGHT);

		// The nested frames sit at insets 0, 1, 2 and 4, so inset 3 is left to the base painted
		// underneath.
		drawBorder(g, left, top, GUI_WIDTH, GUI_HEIGHT, 0xFFFF5CFF);
		drawBorder(g, left + 1, top + 1, GUI_WIDTH - 2, GUI_HEIGHT - 2, 0xFFFFD6FF);
		drawBorder(g, left + 2, top + 2, GUI_WIDTH - 4, GUI_HEIGHT - 4, 0xFFD46BFF);
		drawBorder(g, left + 4, top + 4, GUI_WIDTH - 8, GUI_HEIGHT - 8, 0x666A2CA0);

		// Campo nome do anvil melhorado
		drawNameField(g, left + 58, top + 18, 105, 18);

		// Slots principais melhorados
		drawMainSlot(g, left + 26, top + 46, false);
		drawMainSlot(g, left + 75, top + 46, false);
		drawMainSlot(g, left + 133, top + 46, true);

		// Setas no estilo cristal/amethyst
		g.m_280509_(left + 47, top + 53, left + 59, top + 57, 0x245B1AFF);
		// With the previous call this makes a cross: one bar over x 47–59, y 53–57 and one over x
		// 51–55, y 49–61, both centred on (53, 55).
		g.m_280509_(left + 51, top + 49, left + 55, top + 61, 0x245B1AFF);

		g.m_280509_(left + 101, top + 51, left + 124, top + 56, 0x226B22FF);
		g.m_280509_(left + 109, top + 47, left + 121, top + 60, 0x142D0B63);

		// Detalhe de XP cost melhorado
		g.m_280509_(left + 8, top + 79, left + 78, top + 83, 0x445A1A8E);
		g.m_280509_(left + 8, top + 82, left + 64, top + 83, 0x88D46BFF);

		// Inventário do player com visual amethyst
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Slots are 18 apart with no gap, so the nine columns start at x offsets 7 to 151
				// and the rows at 83, 101 and 119; the hotbar at 141 passes row 3 to keep the
				// checkerboard going.
				int x = left + 7 + col * 18;
				int y = top + 83 + row * 18;

				drawInventorySlot(g, x, y, row, col);
			}
		}

		// Hotbar
		for (int col = 0; col < 9; col++) {
			int x = left + 7 + col * 18;
			int y = top + 141;
			drawInventorySlot(g, x, y, 3, col);
		}

		// Cristais decorativos espalhados pelo anvil
		drawCrystalCluster(g, left + 16, top + 23, 0);
		drawCrystalCluster(g, left + 149, top + 23, 1);
		// The clusters are drawn after the slots and cover parts of them. The one at (33, 101)
		// lands inside the middle row's second slot, which spans x 25–43 and y 101–119.
		drawCrystalCluster(g, left + 33, top + 101, 2);
		drawCrystalCluster(g, left + 82, top + 106, 3);
		drawCrystalCluster(g, left + 123, top + 116, 4);
		drawCrystalCluster(g, left + 26, top + 146, 5);
		drawCrystalCluster(g, left + 65, top + 148, 6);
		drawCrystalCluster(g, left + 104, top + 146, 7);
		drawCrystalCluster(g, left + 139, top + 148, 8);

		// Pequenas gemas nas bordas
		drawCornerCrystal(g, left + 8, top + 8);
		// GUI_WIDTH - 8 - 9 = 159 places the 8 px wide gem 9 px from the right edge. The same
		// formula with GUI_HEIGHT gives 149 for the bottom, and the 10 px tall gem then ends at 159.
		drawCornerCrystal(g, left + GUI_WIDTH - 8 - 9, top + 8);
		drawCornerCrystal(g, left + 8, top + GUI_HEIGHT - 8 - 9);
		drawCornerCrystal(g, left + GUI_WIDTH - 8 - 9, top + GUI_HEIGHT - 8 - 9);

		// Linha inferior rosa premium
		g.m_280509_(left + 8, top + GUI_HEIGHT - 9, left + GUI_WIDTH - 8, top + GUI_HEIGHT - 7, 0x88C45CFF);
		g.m_280509_(left + 28, top + GUI_HEIGHT - 12, left + GUI_WIDTH - 28, top + GUI_HEIGHT - 11, 0x66FFD6FF);
	}

	private static void drawAmethystOreBase(GuiGraphics g, int x, int y, int width, int height) {
		g.m_280509_(x, y, x + width, y + height, 0xFFE6D8F0);

		// The grid steps by 5 from inset 2 and stops 2 short of each edge. For 176 by 166 that is
		// 35 columns (x offsets 2 to 172) and 33 rows (y offsets 2 to 162).
		for (int py = y + 2; py < y + height - 2; py += 5) {
			for (int px = x + 2; px < x + width - 2; px += 5) {
				// Addition binds tighter than ^, so the sum is XORed as a whole. px and py are
				// absolute screen coordinates, so the speckle layout shifts whenever the GUI
				// origin moves, for example after a resize.
				int seed = Math.abs(px * 43 + py * 71 ^ 0x7A2FD1);

				// The else-if chain draws at most one of these three marks per cell, in order. A
				// seed divisible by 12 passes both the 4 and the 6 test but gets only the first
				// mark. The 11 and 29 tests below are independent and can stack on the same cell.
				if (seed % 4 == 0) {
					g.m_280509_(px, py, px + 4, py + 4, 0x22422E50);
				} else if (seed % 6 == 0) {
					g.m_280509_(px, py, px + 3, py + 3, 0x18342045);
				} else if (seed % 9 == 0) {
					g.m_280509_(px, py, px + 4, py + 4, 0x147B5A8A);
				}

				if (seed % 11 == 0) {
					g.m_280509_(px + 1, py + 1, px + 4, py + 4, 0xAAD46BFF);
					g.m_280509_(px + 2, py + 2, px + 3, py + 3, 0xFFFFE9FF);
				}

				if (seed % 29 == 0) {
					g.m_280509_(px, py, px + 2, py + 2, 0xCCFFD6FF);
				}
			}
		}

		// Painel central mais limpo para visualização dos slots
		g.m_280509_(x + 2, y + 2, x + width - 2, y + height - 2, 0x146B22FF);
		g.m_280509_(x + 5, y + 82, x + width - 5, y + height - 5, 0x140E0618);
	}

	private static void drawNameField(GuiGraphics g, int x, int y, int width, int height) {
		g.m_280509_(x, y, x + width, y + height, 0x664C2D62);
		drawBorder(g, x, y, width, height, 0xFFFF7CFF);
		drawBorder(g, x + 1, y + 1, width - 2, height - 2, 0xAAFFD6FF);
		g.m_280509_(x + 3, y + 2, x + width - 3, y + 3, 0xAAFFFFFF);
		g.m_280509_(x + 3, y + height - 3, x + width - 3, y + height - 2, 0x66C45CFF);

		// pequenos cristais dentro do campo
		for (int i = 0; i < 6; i++) {
			// Marks sit 16 apart from offset 7, so the sixth starts at 87 and ends at 99, inside
			// the 105-wide field. For height 18 each spans y offsets 5 to 13.
			int sx = x + 7 + i * 16;
			g.m_280509_(sx, y + 5, sx + 12, y + height - 5, 0x226B22FF);
			g.m_280509_(sx + 1, y + 6, sx + 11, y + height - 6, 0x183E1770);
			g.m_280509_(sx + 3, y + 7, sx + 9, y + 9, 0x44FFFFFF);
		}
	}

	private static void drawMainSlot(GuiGraphics g, int x, int y, boolean output) {
		g.m_280509_(x, y, x + 18, y + 18, output ? 0x335F23A0 : 0x240D0616);

		int border = output ? 0xFFFFE6A8 : 0xFFFF68FF;
		int shine = output ? 0xFFFFF6D6 : 0xFFFFD6FF;

		g.m_280509_(x, y, x + 18, y + 1, border);
		g.m_280509_(x, y + 17, x + 18, y + 18, border);
		g.m_280509_(x, y, x + 1, y + 18, border);
		g.m_280509_(x + 17, y, x + 18, y + 18, border);

		g.m_280509_(x + 1, y + 1, x + 17, y + 2, shine);
		g.m_280509_(x + 1, y + 1, x + 2, y + 17, shine);

		g.m_280509_(x + 3, y + 3, x + 15, y + 15, 0x1F9E4CE8);

		if (!output) {
			// Each pass adds one pixel to two diagonals, one from (4, 4) to (11, 11) and one from
			// (12, 4) to (5, 11), so input slots show an X.
			for (int i = 0; i < 8; i++) {
				g.m_280509_(x + 4 + i, y + 4 + i, x + 5 + i, y + 5 + i, 0xAAE08BFF);
				g.m_280509_(x + 12 - i, y + 4 + i, x + 13 - i, y + 5 + i, 0x88E08BFF);
			}
		} else {
			g.m_280509_(x + 12, y + 12, x + 17, y + 13, 0xFFFFFFFF);
			g.m_280509_(x + 14, y + 10, x + 15, y + 16, 0xFFFFFFFF);
			g.m_280509_(x + 13, y + 11, x + 16, y + 15, 0xAAD46BFF);
		}
	}

	private static void drawInventorySlot(GuiGraphics g, int x, int y, int row, int col) {
		// The parity of row plus column picks the fill, giving a checkerboard: (0, 0) gets the
		// first color and (0, 1) the second.
		boolean alt = (row + col) % 2 == 0;

		g.m_280509_(x, y, x + 18, y + 18, alt ? 0x220B0614 : 0x2A13081C);
		g.m_280509_(x, y, x + 18, y + 1, 0xCCD46BFF);
		g.m_280509_(x, y + 17, x + 18, y + 18, 0xAAD46BFF);
		g.m_280509_(x, y, x + 1, y + 18, 0xAAD46BFF);
		g.m_280509_(x + 17, y, x + 18, y + 18, 0x88D46BFF);

		g.m_280509_(x + 1, y + 1, x + 17, y + 2, 0x77FFD6FF);
		g.m_280509_(x + 1, y + 1, x + 2, y + 17, 0x55D46BFF);
		g.m_280509_(x + 2, y + 16, x + 16, y + 17, 0x338F3BCE);
	}

	private static void drawCrystalCluster(GuiGraphics g, int x, int y, int variant) {
		int dark = variant % 2 == 0 ? 0x332B1A34 : 0x2A21112C;

		g.m_280509_(x, y, x + 8, y + 8, dark);
		g.m_280509_(x + 2, y + 1, x + 5, y + 4, 0x99D46BFF);
		g.m_280509_(x + 4, y + 3, x + 7, y + 6, 0x88E08BFF);
		g.m_280509_(x + 1, y + 5, x + 4, y + 7, 0x669E4CE8);

		// Of the nine clusters drawn, only variants 0, 3 and 6 pass this test and get the
		// highlight.
		if (variant % 3 == 0) {
			g.m_280509_(x + 5, y + 1, x + 7, y + 3, 0xFFFFFFFF);
		}
	}

	private static void drawCornerCrystal(GuiGraphics g, int x, int y) {
		g.m_280509_(x + 3, y, x + 5, y + 2, 0xFFFFFFFF);
		g.m_280509_(x + 1, y + 2, x + 7, y + 5, 0xFFD46BFF);
		g.m_280509_(x + 2, y + 5, x + 6, y + 8, 0xFF9E4CE8);
		g.m_280509_(x + 3, y + 8, x + 5, y + 10, 0xFFFFD6FF);
	}

	private static void drawBorder(GuiGraphics g, int x, int y, int width, int height, int color) {
		// The top and bottom strips span the full width and the sides span the full height, so
		// each corner pixel is covered by two strips.
		g.m_280509_(x, y, x + width, y + 1, color);
		g.m_280509_(x, y + height - 1, x + width, y + height, color);
		g.m_280509_(x, y, x + 1, y + height, color);
		g.m_280509_(x + width - 1, y, x + width, y + height, color);
	}
}
