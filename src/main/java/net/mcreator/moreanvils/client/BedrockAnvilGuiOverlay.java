/*
 * Overlays a dark bedrock-and-metal background on the vanilla anvil screen when that screen
 * follows a client-side right-click on the mod's bedrock anvil. The right-click marks a request as
 * pending, and the next screen opening either promotes it or discards it. The background render
 * event draws only while the promoted flag holds. The flags are private to this class, so it
 * decides on its own whether to paint. The 176 by 166 panel is built from m_280509_ calls in
 * painter's order from the screen origin: noise base first, corner shards and bottom lines last.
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
public class BedrockAnvilGuiOverlay {

	/**
	 * Only onRightClickBlock sets this to true, and every screen opening clears it. A click not
	 * followed by an anvil screen is dropped at the next screen of any kind.
	 */
	private static boolean pendingBedrockAnvilScreen = false;
	private static boolean bedrockAnvilScreenActive = false;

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

		// Testing identity first means the bedrock anvil never reaches the AnvilBlock branch. A
		// click on an unrelated block matches neither test and keeps any pending request.
		if (state.m_60734_() == MoreanvilsModBlocks.BEDROCK_ANVIL.get()) {
			pendingBedrockAnvilScreen = true;
		} else if (state.m_60734_() instanceof AnvilBlock) {
			pendingBedrockAnvilScreen = false;
			bedrockAnvilScreenActive = false;
		}
	}

	@SubscribeEvent
	public static void onScreenOpening(ScreenEvent.Opening event) {
		Screen screen = event.getNewScreen();
		if (screen instanceof AnvilScreen) {
			// The handover and the reset happen together, so one right-click enables the theme for
			// at most one screen opening.
			bedrockAnvilScreenActive = pendingBedrockAnvilScreen;
			pendingBedrockAnvilScreen = false;
		} else {
			bedrockAnvilScreenActive = false;
			pendingBedrockAnvilScreen = false;
		}
	}

	@SubscribeEvent
	public static void onContainerBackground(ContainerScreenEvent.Render.Background event) {
		if (!(event.getContainerScreen() instanceof AnvilScreen)) {
			return;
		}

		if (!bedrockAnvilScreenActive) {
			return;
		}

		AbstractContainerScreen<?> container = event.getContainerScreen();
		int left = container.getGuiLeft();
		int top = container.getGuiTop();
		drawPremiumBedrockBackground(event.getGuiGraphics(), left, top);
	}

	@SubscribeEvent
	public static void onContainerForeground(ContainerScreenEvent.Render.Foreground event) {
		if (!(event.getContainerScreen() instanceof AnvilScreen)) {
			return;
		}

		if (!bedrockAnvilScreenActive) {
			return;
		}
	}

	private static void drawPremiumBedrockBackground(GuiGraphics g, int left, int top) {
		drawBedrockBase(g, left, top, GUI_WIDTH, GUI_HEIGHT);

		// The frames use insets 0, 1, 2 and 4, so the ring at inset 3 shows the noise base through
		// it.
		drawBorder(g, left, top, GUI_WIDTH, GUI_HEIGHT, 0xFF101014);
		drawBorder(g, left + 1, top + 1, GUI_WIDTH - 2, GUI_HEIGHT - 2, 0xFFB9BDC4);
		drawBorder(g, left + 2, top + 2, GUI_WIDTH - 4, GUI_HEIGHT - 4, 0xFF34363C);
		drawBorder(g, left + 4, top + 4, GUI_WIDTH - 8, GUI_HEIGHT - 8, 0x884A4D55);

		// Campo nome do anvil no estilo bedrock/metal escuro
		drawNameField(g, left + 58, top + 18, 105, 18);

		// Slots principais melhorados
		drawMainSlot(g, left + 26, top + 46, false);
		drawMainSlot(g, left + 75, top + 46, false);
		drawMainSlot(g, left + 133, top + 46, true);

		// Setas no estilo bedrock/metal
		g.m_280509_(left + 47, top + 53, left + 59, top + 57, 0x28666670);
		g.m_280509_(left + 51, top + 49, left + 55, top + 61, 0x28666670);

		g.m_280509_(left + 101, top + 51, left + 124, top + 56, 0x244D4F58);
		g.m_280509_(left + 109, top + 47, left + 121, top + 60, 0x16303036);

		// Detalhe de XP cost melhorado
		g.m_280509_(left + 8, top + 79, left + 78, top + 83, 0x5532363D);
		g.m_280509_(left + 8, top + 82, left + 64, top + 83, 0xAA8B9098);

		// Inventário do player com visual bedrock
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				int x = left + 7 + col * 18;
				// Rows step down 18 from offset 83 (83, 101, 119) and columns step right 18 from
				// offset 7.
				int y = top + 83 + row * 18;

				drawInventorySlot(g, x, y, row, col);
			}
		}

		// Hotbar
		for (int col = 0; col < 9; col++) {
			int x = left + 7 + col * 18;
			int y = top + 141;
			// Row index 3 continues the parity pattern in drawInventorySlot, so the hotbar
			// alternates in step with the rows above.
			drawInventorySlot(g, x, y, 3, col);
		}

		// Fragmentos escuros decorativos espalhados pelo anvil
		drawBedrockCrackCluster(g, left + 16, top + 23, 0);
		drawBedrockCrackCluster(g, left + 149, top + 23, 1);
		drawBedrockCrackCluster(g, left + 33, top + 101, 2);
		drawBedrockCrackCluster(g, left + 82, top + 106, 3);
		drawBedrockCrackCluster(g, left + 123, top + 116, 4);
		drawBedrockCrackCluster(g, left + 26, top + 146, 5);
		drawBedrockCrackCluster(g, left + 65, top + 148, 6);
		drawBedrockCrackCluster(g, left + 104, top + 146, 7);
		drawBedrockCrackCluster(g, left + 139, top + 148, 8);

		// Cantos reforçados
		drawCornerShard(g, left + 8, top + 8);
		// GUI_WIDTH - 8 - 9 = 159 keeps the 8 px shard inside the right margin. The bottom value,
		// GUI_HEIGHT - 17 = 149, lets the 10 px tall shard end at 159.
		drawCornerShard(g, left + GUI_WIDTH - 8 - 9, top + 8);
		drawCornerShard(g, left + 8, top + GUI_HEIGHT - 8 - 9);
		drawCornerShard(g, left + GUI_WIDTH - 8 - 9, top + GUI_HEIGHT - 8 - 9);

		// Linha inferior com brilho metálico escuro
		g.m_280509_(left + 8, top + GUI_HEIGHT - 9, left + GUI_WIDTH - 8, top + GUI_HEIGHT - 7, 0xAA656A74);
		// This highlight covers x 28–148 at y 154–155, just above the wider strip drawn before it
		// at y 157–159.
		g.m_280509_(left + 28, top + GUI_HEIGHT - 12, left + GUI_WIDTH - 28, top + GUI_HEIGHT - 11, 0x669DA2AA);
	}

	private static void drawBedrockBase(GuiGraphics g, int x, int y, int width, int height) {
		g.m_280509_(x, y, x + width, y + height, 0xFF2A2C31);

		// For 176 by 166 the loops visit 35 by 33 cells spaced 5 apart, from offset 2 up to 172
		// across and 162 down. A 4-pixel mark in the last column therefore ends exactly at the
		// right edge.
		for (int py = y + 2; py < y + height - 2; py += 5) {
			for (int px = x + 2; px < x + width - 2; px += 5) {
				// The sum is taken before the XOR. Because px and py are absolute, the noise
				// layout moves with the screen origin.
				int seed = Math.abs(px * 47 + py * 83 ^ 0x5B5B5B);

				// Only the first matching divisor in this four-way chain draws, so a seed of 15
				// gets the 3 mark and not the 5 one. The 19 and 23 tests below run regardless and
				// may add a highlight and a dark cross to the same cell.
				if (seed % 3 == 0) {
					g.m_280509_(px, py, px + 4, py + 4, 0x8845484F);
				} else if (seed % 5 == 0) {
					g.m_280509_(px, py, px + 3, py + 3, 0x99202227);
				} else if (seed % 7 == 0) {
					g.m_280509_(px, py, px + 4, py + 4, 0xAA6A6E76);
				} else if (seed % 11 == 0) {
					g.m_280509_(px + 1, py + 1, px + 4, py + 4, 0x77595D65);
				}

				if (seed % 19 == 0) {
					g.m_280509_(px + 1, py + 1, px + 4, py + 3, 0x88BFC3CA);
				}

				if (seed % 23 == 0) {
					g.m_280509_(px, py + 2, px + 4, py + 3, 0xBB07080A);
					g.m_280509_(px + 2, py, px + 3, py + 4, 0x9907080A);
				}
			}
		}

		// Painted last, these panels darken the whole noise field, then the lower area from y
		// offset 82, where the inventory rows start at 83.
		g.m_280509_(x + 2, y + 2, x + width - 2, y + height - 2, 0x18000000);
		g.m_280509_(x + 5, y + 82, x + width - 5, y + height - 5, 0x22000000);
	}

	private static void drawNameField(GuiGraphics g, int x, int y, int width, int height) {
		g.m_280509_(x, y, x + width, y + height, 0xAA111217);
		drawBorder(g, x, y, width, height, 0xFF8D929B);
		drawBorder(g, x + 1, y + 1, width - 2, height - 2, 0xFF363942);
		g.m_280509_(x + 3, y + 2, x + width - 3, y + 3, 0x889CA1AA);
		g.m_280509_(x + 3, y + height - 3, x + width - 3, y + height - 2, 0x66383B42);

		// pequenas fissuras dentro do campo
		for (int i = 0; i < 6; i++) {
			// Marks sit 16 apart from offset 7, so the sixth runs from 87 to 99, inside the
			// 105-wide field.
			int sx = x + 7 + i * 16;
			g.m_280509_(sx, y + 5, sx + 12, y + height - 5, 0x223A3D45);
			g.m_280509_(sx + 1, y + 6, sx + 11, y + height - 6, 0x331C1E24);
			g.m_280509_(sx + 3, y + 7, sx + 9, y + 9, 0x447A7E86);
		}
	}

	private static void drawMainSlot(GuiGraphics g, int x, int y, boolean output) {
		g.m_280509_(x, y, x + 18, y + 18, output ? 0x3336363C : 0x33000000);

		int border = output ? 0xFFD7D0A4 : 0xFF777C85;
		int shine = output ? 0xFFFFF6D0 : 0xFFB4B8C0;

		g.m_280509_(x, y, x + 18, y + 1, border);
		g.m_280509_(x, y + 17, x + 18, y + 18, border);
		g.m_280509_(x, y, x + 1, y + 18, border);
		g.m_280509_(x + 17, y, x + 18, y + 18, border);

		g.m_280509_(x + 1, y + 1, x + 17, y + 2, shine);
		g.m_280509_(x + 1, y + 1, x + 2, y + 17, shine);

		g.m_280509_(x + 3, y + 3, x + 15, y + 15, 0x30353A42);

		if (!output) {
			// Input slots get two crossing diagonals of eight single pixels each, from (4, 4) to
			// (11, 11) and from (12, 4) to (5, 11), each in its own color.
			for (int i = 0; i < 8; i++) {
				g.m_280509_(x + 4 + i, y + 4 + i, x + 5 + i, y + 5 + i, 0xAA9DA2AA);
				g.m_280509_(x + 12 - i, y + 4 + i, x + 13 - i, y + 5 + i, 0x88464A52);
			}
		} else {
			// The output slot instead gets a plus in its lower right, made of a bar at y 12 over x
			// 12–17 and one at x 14 over y 10–16, with a translucent block over the crossing.
			g.m_280509_(x + 12, y + 12, x + 17, y + 13, 0xFFFFF6D0);
			g.m_280509_(x + 14, y + 10, x + 15, y + 16, 0xFFFFF6D0);
			g.m_280509_(x + 13, y + 11, x + 16, y + 15, 0xAA8C9098);
		}
	}

	private static void drawInventorySlot(GuiGraphics g, int x, int y, int row, int col) {
		// Parity of row plus column picks one of two fills, so side-by-side slots always differ:
		// (1, 3) takes the first fill and (1, 4) the second.
		boolean alt = (row + col) % 2 == 0;

		g.m_280509_(x, y, x + 18, y + 18, alt ? 0x33070A0E : 0x3A101318);
		g.m_280509_(x, y, x + 18, y + 1, 0xCC686D76);
		g.m_280509_(x, y + 17, x + 18, y + 18, 0xAA4A4E56);
		g.m_280509_(x, y, x + 1, y + 18, 0xAA686D76);
		g.m_280509_(x + 17, y, x + 18, y + 18, 0x884A4E56);

		g.m_280509_(x + 1, y + 1, x + 17, y + 2, 0x779FA4AD);
		g.m_280509_(x + 1, y + 1, x + 2, y + 17, 0x55777C85);
		g.m_280509_(x + 2, y + 16, x + 16, y + 17, 0x33111116);
	}

	private static void drawBedrockCrackCluster(GuiGraphics g, int x, int y, int variant) {
		int dark = variant % 2 == 0 ? 0xAA111217 : 0xAA1B1D22;

		g.m_280509_(x, y, x + 8, y + 8, dark);
		g.m_280509_(x + 1, y + 1, x + 4, y + 3, 0x99666B74);
		g.m_280509_(x + 4, y + 2, x + 7, y + 5, 0x88464A52);
		g.m_280509_(x + 2, y + 5, x + 6, y + 7, 0xAA8A8F98);

		// Of the nine calls, variants 0, 3 and 6 get this highlight and variants 0, 4 and 8 get
		// the dark bar below; variant 0 gets both.
		if (variant % 3 == 0) {
			g.m_280509_(x + 5, y + 1, x + 7, y + 3, 0xFFBFC3CA);
		}

		if (variant % 4 == 0) {
			g.m_280509_(x + 1, y + 4, x + 7, y + 5, 0xCC050607);
		}
	}

	private static void drawCornerShard(GuiGraphics g, int x, int y) {
		g.m_280509_(x + 3, y, x + 5, y + 2, 0xFFE0E2E6);
		g.m_280509_(x + 1, y + 2, x + 7, y + 5, 0xFF8A8F98);
		g.m_280509_(x + 2, y + 5, x + 6, y + 8, 0xFF3A3D45);
		g.m_280509_(x + 3, y + 8, x + 5, y + 10, 0xFFBFC3CA);
	}

	private static void drawBorder(GuiGraphics g, int x, int y, int width, int height, int color) {
		// The top and bottom strips run the full width and the side strips the full height, so
		// each corner pixel is drawn twice. With a height of 1 the top and bottom strips coincide.
		g.m_280509_(x, y, x + width, y + 1, color);
		g.m_280509_(x, y + height - 1, x + width, y + height, color);
		g.m_280509_(x, y, x + 1, y + height, color);
		g.m_280509_(x + width - 1, y, x + width, y + height, color);
	}
}
