/*
 * Tests the colour skins that the amethyst, bedrock and diamond anvils draw over the game's own
 * anvil screen. Rendering is recorded in RenderSystem.DRAWN, which the tests clear and then filter
 * for fill calls. The first test checks each skin's base, frame, name field and slot boxes. The
 * second checks the arming rule: a client-side click on a skinned anvil arms one skin, and the
 * next anvil screen uses it up. A click seen only on the server, a click on the game's anvil, or
 * another screen opening in between leaves the following screen plain, while a click on a plain
 * block keeps the skin armed.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.systems.RenderSystem.Drawn;
import com.mojang.blaze3d.vertex.PoseStack;

import example.ExampleHost;
import net.mcreator.moreanvils.client.gui.AnvilGUIScreen;
import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnvilSkinTest {
	/**
	 * Expected base fill of the amethyst skin, also used by the arming test.
	 */
	private static final int AMETHYST = 0xFFE6D8F0;
	private final Minecraft game = ExampleHost.start();
	/**
	 * Amethyst anvil, game anvil and plain block sit two columns apart.
	 */
	private final BlockPos amethyst = new BlockPos(0, 64, 0);
	private final BlockPos gameAnvil = new BlockPos(2, 64, 0);
	private final BlockPos stone = new BlockPos(4, 64, 0);

	@BeforeEach
	void placeBlocksAndClearEveryOverlay() {
		game.serverLevel.m_7731_(amethyst, MoreanvilsModBlocks.AMETHYST_ANVIL.get().m_49966_(), 3);
		game.serverLevel.m_7731_(gameAnvil, Blocks.f_50322_.m_49966_(), 3);
		game.serverLevel.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		game.m_91152_(new Screen(new TextComponent("other")) {
		});
		game.m_91152_(null);
	}

	/** Renders the open screen and returns the colours of the full-panel fills at its corner. */
	private List<Integer> skins() {
		// Clears earlier draws so only this render is counted.
		RenderSystem.DRAWN.clear();
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) game.f_91080_;
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		// Keeps only the fills that cover exactly the 176 by 166 panel, of any colour, by copying
		// each draw's own colour into the value it is compared with.
		return RenderSystem.DRAWN.stream().filter(drawn -> drawn.equals(new Drawn("fill", null, left, top, left + 176, top + 166, drawn.color()))).map(Drawn::color).toList();
	}

	/** A right-click that reaches the block but opens nothing: sneaking with an item in hand. */
	private void clickWithoutUse(BlockPos pos) {
		// The item goes into hotbar slot 0, and sneaking is set on both the client player and its
		// server player, then both are reset.
		game.f_91074_.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42415_));
		game.f_91074_.setShiftKeyDown(true);
		game.f_91074_.serverPlayer.setShiftKeyDown(true);
		game.gameMode.useItemOn(pos, Direction.UP);
		game.f_91074_.setShiftKeyDown(false);
		game.f_91074_.serverPlayer.setShiftKeyDown(false);
	}

	/** The game's anvil screen opened by the server alone, with no right-click seen on the client. */
	private void openAnvilScreenFromServer() {
		// Calls the game anvil block's use method on the server level directly, with a hit on the
		// top face.
		Blocks.f_50322_.m_6227_(Blocks.f_50322_.m_49966_(), game.serverLevel, gameAnvil, game.f_91074_.serverPlayer, InteractionHand.MAIN_HAND, new BlockHitResult(gameAnvil, Direction.UP));
	}

	@Test
	void eachAnvilSkinsTheGameAnvilScreenAtItsCorner() {
		// base is the full-panel fill colour; frame is the colour of the one-pixel strip along the
		// top edge.
		record Skin(Block block, int base, int frame) {
		}
		for (Skin skin : List.of(new Skin(MoreanvilsModBlocks.AMETHYST_ANVIL.get(), AMETHYST, 0xFFFF5CFF), new Skin(MoreanvilsModBlocks.BEDROCK_ANVIL.get(), 0xFF2A2C31, 0xFF101014),
				new Skin(MoreanvilsModBlocks.DIAMOND_ANVIL.get(), 0xFFE0EEF0, 0xFF25F4FF))) {
			// All three skins reuse x 6, and each placement replaces the previous anvil.
			BlockPos pos = new BlockPos(6, 64, 0);
			game.serverLevel.m_7731_(pos, skin.block().m_49966_(), 3);
			// A client click on the skinned anvil must open the game's own AnvilScreen, and its
			// render must show exactly one panel fill, in the base colour.
			game.gameMode.useItemOn(pos, Direction.UP);
			AnvilScreen screen = assertInstanceOf(AnvilScreen.class, game.f_91080_);
			assertEquals(List.of(skin.base()), skins());
			int left = screen.getGuiLeft(), top = screen.getGuiTop();
			List<Drawn> fills = RenderSystem.DRAWN.stream().filter(drawn -> drawn.kind().equals("fill")).toList();
			// The base must be the first fill so everything after it is drawn on top.
			assertEquals(new Drawn("fill", null, left, top, left + 176, top + 166, skin.base()), fills.get(0), "the base comes first");
			assertTrue(fills.contains(new Drawn("fill", null, left, top, left + 176, top + 1, skin.frame())), "the outer frame");
			// The name field box spans offsets 58,18 to 163,36 from the panel corner.
			assertTrue(fills.stream().anyMatch(drawn -> drawn.x1() == left + 58 && drawn.y1() == top + 18 && drawn.x2() == left + 163 && drawn.y2() == top + 36), "the name field");
			for (int slot = 0; slot < 3; slot++) {
				// Anvil slot boxes are 18 square at x offsets 26, 75 and 133 and y 46; for
				// example, slot 1 spans left+75 to left+93.
				int x = left + new int[] { 26, 75, 133 }[slot];
				assertTrue(fills.stream().anyMatch(drawn -> drawn.x1() == x && drawn.y1() == top + 46 && drawn.x2() == x + 18 && drawn.y2() == top + 64), "anvil slot " + slot);
			}
			for (int slot = 0; slot < 36; slot++) {
				// Inventory boxes run 9 per row from x 7, with the main rows at y 83, 101 and 119
				// and the hotbar at 141; for example, slot 10 is at 25,101 and slot 27 at 7,141.
				int x = left + 7 + slot % 9 * 18, y = top + (slot < 27 ? 83 + slot / 9 * 18 : 141);
				assertTrue(fills.stream().anyMatch(drawn -> drawn.x1() == x && drawn.y1() == y && drawn.x2() == x + 18 && drawn.y2() == y + 18), "inventory slot " + slot);
			}
			// 36*8+40 is 328, so the skin must draw more fills than the base, frame and boxes
			// alone.
			assertTrue(fills.size() > 36 * 8 + 40, "the decorations");
			// Closes the screen so the next skin starts with no screen open.
			game.m_91152_(null);
		}
	}

	@Test
	void aSkinIsArmedOnlyByAClientClickAndSkinsOnlyTheNextAnvilScreen() {
		// A click seen on the server side arms nothing.
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock(game.f_91074_.serverPlayer, amethyst));
		// The event above carried the server player, so this server-opened screen must show no
		// skin.
		openAnvilScreenFromServer();
		assertEquals(List.of(), skins());

		// A click on a block that is no anvil leaves the skin armed.
		clickWithoutUse(amethyst);
		// The sneak click on the plain block comes after the amethyst click and must not disarm
		// it.
		clickWithoutUse(stone);
		openAnvilScreenFromServer();
		assertEquals(List.of(AMETHYST), skins());

		// One click skins one opening.
		game.m_91152_(null);
		// A second opening after the same single click is plain again.
		openAnvilScreenFromServer();
		assertEquals(List.of(), skins());

		// A click on the game's anvil clears it, so its screen opens plain.
		clickWithoutUse(amethyst);
		// The sneak click arms the skin, then a real click on the game's anvil clears it before
		// that screen opens.
		game.gameMode.useItemOn(gameAnvil, Direction.UP);
		assertEquals(List.of(), skins());

		// Another screen opening in between clears it, and that screen is not skinned.
		clickWithoutUse(amethyst);
		// Turns the plain block into a wood anvil and empties hotbar slot 0, so the click opens
		// the mod's own screen.
		game.serverLevel.m_7731_(stone, MoreanvilsModBlocks.WOODANVIL.m_49966_(), 3);
		game.f_91074_.m_150109_().f_35974_.set(0, ItemStack.f_41583_);
		game.gameMode.useItemOn(stone, Direction.UP);
		assertInstanceOf(AnvilGUIScreen.class, game.f_91080_);
		RenderSystem.DRAWN.clear();
		game.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		// The wood anvil screen draws no fills, so the armed skin was not applied to it.
		assertTrue(RenderSystem.DRAWN.stream().noneMatch(drawn -> drawn.kind().equals("fill")));
		// After m_6915_, the server-opened game anvil screen must still be plain, because the wood
		// anvil screen opening already disarmed the skin.
		game.f_91074_.m_6915_();
		openAnvilScreenFromServer();
		assertEquals(List.of(), skins());
	}
}
