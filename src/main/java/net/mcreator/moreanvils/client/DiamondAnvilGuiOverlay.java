/*
 * Draws a custom background over the vanilla anvil screen, but only when that screen was opened by
 * right-clicking the mod's diamond anvil. A right-click handler marks a pending request. The
 * screen-opening handler turns that request into the active flag for the next anvil screen, and
 * the background render handler reads the flag before drawing. The two static flags are shared by
 * these handlers, so the click must be seen before the screen opens. Drawing is split into small
 * helpers that pass corner coordinates and colour values to the same GuiGraphics call, each offset
 * from the container's top-left corner.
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
public class DiamondAnvilGuiOverlay {

    /**
     * Set by a right-click on the diamond anvil and consumed by the next screen opening; it
     * records which block was clicked, not that any screen is showing.
     */
    private static boolean pendingDiamondAnvilScreen = false;
    /**
     * True while the anvil screen opened after a diamond anvil click is showing; both render
     * handlers return early when it is false.
     */
    private static boolean diamondAnvilScreenActive = false;

    /**
     * Drawing uses this fixed size rather than reading it from the screen, so every offset below
     * is measured inside a 176 by 166 area.
     */
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 166;

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Right-clicks are checked only when the level is client-side; without a level there is
        // nothing to inspect.
        if (event.getLevel() == null || !event.getLevel().m_5776_()) {
            return;
        }

        BlockState clickedState = event.getLevel().m_8055_(event.getPos());

        // The diamond anvil test comes first, so it wins even if that block is also an AnvilBlock.
        // Any other AnvilBlock resets both flags so its screen keeps the plain look, and clicks on
        // other blocks leave the flags unchanged.
        if (clickedState.m_60734_() == MoreanvilsModBlocks.DIAMOND_ANVIL.get()) {
            pendingDiamondAnvilScreen = true;
        } else if (clickedState.m_60734_() instanceof AnvilBlock) {
            pendingDiamondAnvilScreen = false;
            diamondAnvilScreenActive = false;
        }
    }

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        Screen newScreen = event.getNewScreen();

        // The pending flag is cleared in both branches, so one click styles at most one screen.
        // Any other screen, including a null new screen (instanceof is false for null), turns the
        // style off.
        if (newScreen instanceof AnvilScreen) {
            diamondAnvilScreenActive = pendingDiamondAnvilScreen;
            pendingDiamondAnvilScreen = false;
        } else {
            diamondAnvilScreenActive = false;
            pendingDiamondAnvilScreen = false;
        }
    }

    @SubscribeEvent
    public static void onContainerBackground(ContainerScreenEvent.Render.Background event) {
        if (!(event.getContainerScreen() instanceof AnvilScreen)) {
            return;
        }

        if (!diamondAnvilScreenActive) {
            return;
        }

        // The container's screen position anchors the fixed-size panel; all helper offsets are
        // relative to it.
        AbstractContainerScreen<?> container = event.getContainerScreen();
        int left = container.getGuiLeft();
        int top = container.getGuiTop();

        drawPremiumDiamondBackground(event.getGuiGraphics(), left, top);
    }

    @SubscribeEvent
    public static void onContainerForeground(ContainerScreenEvent.Render.Foreground event) {
        if (!(event.getContainerScreen() instanceof AnvilScreen)) {
            return;
        }

        if (!diamondAnvilScreenActive) {
            return;
        }

        // Vanilla-GUI piirtää tekstit itse; tähän ei piirretä mitään omaa.
    }

    private static void drawPremiumDiamondBackground(GuiGraphics graphics, int left, int top) {
        // Order matters here: the base is drawn first and each later call paints over it, so the
        // borders, slots and decorations end up on top.
        drawDiamondOreBase(graphics, left, top, GUI_WIDTH, GUI_HEIGHT);

        // ulompi kehys
        drawBorder(graphics, left, top, GUI_WIDTH, GUI_HEIGHT, 0xFF25F4FF);
        // Each nested border shrinks by twice its inset; for example, inset 4 gives a 168 by 158
        // outline.
        drawBorder(graphics, left + 1, top + 1, GUI_WIDTH - 2, GUI_HEIGHT - 2, 0xFFE9FFFF);
        drawBorder(graphics, left + 2, top + 2, GUI_WIDTH - 4, GUI_HEIGHT - 4, 0xFF5CEEFF);
        drawBorder(graphics, left + 4, top + 4, GUI_WIDTH - 8, GUI_HEIGHT - 8, 0x6648D8E8);

        // Rename-kenttä
        drawNameField(graphics, left + 58, top + 18, 105, 18);

        // input / material / output slot-alueet
        drawMainSlot(graphics, left + 26, top + 46, false);
        drawMainSlot(graphics, left + 75, top + 46, false);
        drawMainSlot(graphics, left + 133, top + 46, true);

        // iso "+" ja nuoli
        graphics.m_280509_(left + 47, top + 53, left + 59, top + 57, 0x2446F7FF);
        graphics.m_280509_(left + 51, top + 49, left + 55, top + 61, 0x2446F7FF);
        graphics.m_280509_(left + 101, top + 51, left + 124, top + 56, 0x2237EFFF);
        graphics.m_280509_(left + 109, top + 47, left + 121, top + 60, 0x1400CFE8);

        // Player inventory -alue: paneeli ja slotit
        graphics.m_280509_(left + 8, top + 79, left + 78, top + 83, 0x442EDBE8);
        graphics.m_280509_(left + 8, top + 82, left + 64, top + 83, 0x885CEEFF);

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Slots sit on an 18-pixel grid; for example, row 1, column 2 lands at left+43,
                // top+101.
                int x = left + 7 + col * 18;
                int y = top + 83 + row * 18;
                drawInventorySlot(graphics, x, y, row, col);
            }
        }

        for (int col = 0; col < 9; col++) {
            int x = left + 7 + col * 18;
            int y = top + 141;
            // Passing row 3 keeps the checkerboard shading continuous from the rows above: column
            // 0 gives (3+0)%2 = 1, the opposite parity of row 2, column 0.
            drawInventorySlot(graphics, x, y, 3, col);
        }

        // pikkukoristeita
        drawOreCluster(graphics, left + 16, top + 23, 0);
        drawOreCluster(graphics, left + 149, top + 23, 1);
        drawOreCluster(graphics, left + 33, top + 101, 2);
        drawOreCluster(graphics, left + 82, top + 106, 3);
        drawOreCluster(graphics, left + 123, top + 116, 4);
        drawOreCluster(graphics, left + 26, top + 146, 5);
        drawOreCluster(graphics, left + 65, top + 148, 6);
        drawOreCluster(graphics, left + 104, top + 146, 7);
        drawOreCluster(graphics, left + 139, top + 148, 8);

        // kulmien kivet
        drawCornerGem(graphics, left + 8, top + 8);
        // Subtracting 17 from the panel size places the right-hand and bottom gems at left+159 and
        // top+149.
        drawCornerGem(graphics, left + GUI_WIDTH - 17, top + 8);
        drawCornerGem(graphics, left + 8, top + GUI_HEIGHT - 17);
        drawCornerGem(graphics, left + GUI_WIDTH - 17, top + GUI_HEIGHT - 17);

        graphics.m_280509_(left + 8, top + GUI_HEIGHT - 9, left + GUI_WIDTH - 8, top + GUI_HEIGHT - 7, 0x8846F7FF);
        graphics.m_280509_(left + 28, top + GUI_HEIGHT - 12, left + GUI_WIDTH - 28, top + GUI_HEIGHT - 11, 0x66E9FFFF);
    }

    private static void drawDiamondOreBase(GuiGraphics graphics, int x, int y, int width, int height) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFFE0EEF0);

        // The pattern is sampled every 5 pixels inside a 2-pixel margin. The seed depends only on
        // absolute pixel coordinates, so it is identical each frame but changes when the panel
        // moves on screen.
        for (int py = y + 2; py < y + height - 2; py += 5) {
            for (int px = x + 2; px < x + width - 2; px += 5) {
                int seed = (px * 43 + py * 71) ^ 0x003F8ACD;
                int positive = Math.abs(seed);

                // The first three tests form an else-if chain, so at most one shade is drawn per
                // cell. The modulo-11 and modulo-29 tests below add overlays independently of it.
                if ((positive % 4) == 0) {
                    graphics.m_280509_(px, py, px + 4, py + 4, 0x223B4A50);
                } else if ((positive % 6) == 0) {
                    graphics.m_280509_(px, py, px + 3, py + 3, 0x18304045);
                } else if ((positive % 9) == 0) {
                    graphics.m_280509_(px, py, px + 4, py + 4, 0x14697E84);
                }

                if ((positive % 11) == 0) {
                    graphics.m_280509_(px + 1, py + 1, px + 4, py + 4, 0xAA4EF4FF);
                    graphics.m_280509_(px + 2, py + 2, px + 3, py + 3, 0xFFFFFFFF);
                }

                if ((positive % 29) == 0) {
                    graphics.m_280509_(px, py, px + 2, py + 2, 0xCCBFFFFF);
                }
            }
        }

        graphics.m_280509_(x + 2, y + 2, x + width - 2, y + height - 2, 0x1400DFFF);
        // Starting at y+82, this tint covers the lower region where the inventory slots begin at
        // top+83.
        graphics.m_280509_(x + 5, y + 82, x + width - 5, y + height - 5, 0x1400171D);
    }

    private static void drawNameField(GuiGraphics graphics, int x, int y, int width, int height) {
        graphics.m_280509_(x, y, x + width, y + height, 0x663B6A72);
        drawBorder(graphics, x, y, width, height, 0xFF68F7FF);
        drawBorder(graphics, x + 1, y + 1, width - 2, height - 2, 0xAAE9FFFF);
        graphics.m_280509_(x + 3, y + 2, x + width - 3, y + 3, 0xAAFFFFFF);
        graphics.m_280509_(x + 3, y + height - 3, x + width - 3, y + height - 2, 0x6646F7FF);

        // Six bands 16 pixels apart start at x+7; the last spans x+87 to x+99, which stays inside
        // the 105-pixel-wide field passed in.
        for (int i = 0; i < 6; i++) {
            int sx = x + 7 + i * 16;
            graphics.m_280509_(sx, y + 5, sx + 12, y + height - 5, 0x2246F7FF);
            graphics.m_280509_(sx + 1, y + 6, sx + 11, y + height - 6, 0x1834CAD8);
            graphics.m_280509_(sx + 3, y + 7, sx + 9, y + 9, 0x44FFFFFF);
        }
    }

    /**
     * The output flag switches the fill, edge and shine colours, and replaces the crossed
     * diagonals of the two input slots with a small cross near the lower-right corner.
     */
    private static void drawMainSlot(GuiGraphics graphics, int x, int y, boolean output) {
        graphics.m_280509_(x, y, x + 18, y + 18, output ? 0x3335DDE8 : 0x2400161C);

        int border = output ? 0xFFFFF2A8 : 0xFF55EEFF;
        int shine = output ? 0xFFFFFBE0 : 0xFFE9FFFF;

        graphics.m_280509_(x, y, x + 18, y + 1, border);
        graphics.m_280509_(x, y + 17, x + 18, y + 18, border);
        graphics.m_280509_(x, y, x + 1, y + 18, border);
        graphics.m_280509_(x + 17, y, x + 18, y + 18, border);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 2, shine);
        graphics.m_280509_(x + 1, y + 1, x + 2, y + 17, shine);

        graphics.m_280509_(x + 3, y + 3, x + 15, y + 15, 0x1F48DCE8);

        if (!output) {
            // Two diagonal runs of eight single pixels cross in the middle: i=0 places them at x+4
            // and x+12, and i=7 places them at x+11 and x+5, forming an X.
            for (int i = 0; i < 8; i++) {
                graphics.m_280509_(x + 4 + i, y + 4 + i, x + 5 + i, y + 5 + i, 0xAA77F8FF);
                graphics.m_280509_(x + 12 - i, y + 4 + i, x + 13 - i, y + 5 + i, 0x8877F8FF);
            }
        } else {
            graphics.m_280509_(x + 12, y + 12, x + 17, y + 13, 0xFFFFFFFF);
            graphics.m_280509_(x + 14, y + 10, x + 15, y + 16, 0xFFFFFFFF);
            graphics.m_280509_(x + 13, y + 11, x + 16, y + 15, 0xAA55F3FF);
        }
    }

    private static void drawInventorySlot(GuiGraphics graphics, int x, int y, int row, int col) {
        // Neighbouring slots alternate between two fills, because (row+col) parity flips with each
        // step in either direction.
        boolean alt = ((row + col) % 2) == 0;
        graphics.m_280509_(x, y, x + 18, y + 18, alt ? 0x22001218 : 0x2A001922);
        graphics.m_280509_(x, y, x + 18, y + 1, 0xCC4CEEFF);
        graphics.m_280509_(x, y + 17, x + 18, y + 18, 0xAA4CEEFF);
        graphics.m_280509_(x, y, x + 1, y + 18, 0xAA4CEEFF);
        graphics.m_280509_(x + 17, y, x + 18, y + 18, 0x884CEEFF);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 2, 0x77E9FFFF);
        graphics.m_280509_(x + 1, y + 1, x + 2, y + 17, 0x554CEEFF);
        graphics.m_280509_(x + 2, y + 16, x + 16, y + 17, 0x3320CDE8);
    }

    private static void drawOreCluster(GuiGraphics graphics, int x, int y, int variant) {
        int dark = (variant % 2 == 0) ? 0x33232F34 : 0x2A1A272C;
        graphics.m_280509_(x, y, x + 8, y + 8, dark);
        graphics.m_280509_(x + 2, y + 1, x + 5, y + 4, 0x9955F3FF);
        graphics.m_280509_(x + 4, y + 3, x + 7, y + 6, 0x8879F7FF);
        graphics.m_280509_(x + 1, y + 5, x + 4, y + 7, 0x6639F3FF);

        if ((variant % 3) == 0) {
            graphics.m_280509_(x + 5, y + 1, x + 7, y + 3, 0xFFFFFFFF);
        }
    }

    private static void drawCornerGem(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x + 3, y, x + 5, y + 2, 0xFFFFFFFF);
        graphics.m_280509_(x + 1, y + 2, x + 7, y + 5, 0xFF55F3FF);
        graphics.m_280509_(x + 2, y + 5, x + 6, y + 8, 0xFF1FCFE8);
        graphics.m_280509_(x + 3, y + 8, x + 5, y + 10, 0xFFE9FFFF);
    }

    /**
     * The four one-pixel strips all use coordinates between x and x+width and between y and
     * y+height, the right and bottom ones starting at width-1 and height-1, so nested calls with
     * smaller sizes sit inside earlier ones.
     */
    private static void drawBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        graphics.m_280509_(x, y, x + width, y + 1, color);
        graphics.m_280509_(x, y + height - 1, x + width, y + height, color);
        graphics.m_280509_(x, y, x + 1, y + height, color);
        graphics.m_280509_(x + width - 1, y, x + width, y + height, color);
    }
}
