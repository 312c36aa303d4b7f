/*
 * Drives the wood, cobblestone and obsidian anvils through their screens. For each anvil, the
 * player places and opens it, clicks a damaged hammer and ingots into it, types a name and presses
 * the buttons, and the test then reads the block entity's slots for the result. The helpers share
 * one position: open places the anvil from slot 0 onto a ground block and right-clicks it, anvil
 * reads that spot's block entity as a Container, and use writes the three slots directly before
 * clicking. Clicks land at fixed offsets from the screen's left and top: +50,+20 focuses the text
 * box, +10,+75 is Rename and +130,+75 is Use.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import example.ExampleHost;
import net.mcreator.moreanvils.client.gui.AnvilGUIScreen;
import net.mcreator.moreanvils.client.gui.CobblestoneAnvilGraphiczScreen;
import net.mcreator.moreanvils.client.gui.ObsidianAnvilGUIScreen;
import net.mcreator.moreanvils.init.MoreanvilsModItems;
import net.mcreator.moreanvils.network.AnvilGUIButtonMessage;
import net.mcreator.moreanvils.world.inventory.AnvilContainerMenu;
import net.mcreator.moreanvils.world.inventory.AnvilGUIMenu;
import net.mcreator.moreanvils.world.inventory.CobblestoneAnvilGraphiczMenu;
import net.mcreator.moreanvils.world.inventory.ObsidianAnvilGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ContainerAnvilTest {
	private final Minecraft game = ExampleHost.start();
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/** Places the anvil from its item as the player, then right-clicks it and returns its screen. */
	private AbstractContainerScreen<?> open(RegistryObject<Item> anvil) {
		game.serverLevel.m_46953_(pos, false, null);
		game.serverLevel.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		give(0, new ItemStack(anvil.get()));
		// The first use, on the top face of the block below, places the anvil at pos from slot 0;
		// the second use right-clicks the anvil itself.
		game.gameMode.useItemOn(pos.m_7495_(), Direction.UP);
		game.gameMode.useItemOn(pos, Direction.UP);
		// The screen that the second click opened; the cast fails if none opened.
		return (AbstractContainerScreen<?>) game.f_91080_;
	}

	private void give(int inventorySlot, ItemStack stack) {
		game.f_91074_.m_150109_().f_35974_.set(inventorySlot, stack);
	}

	private static ItemStack hammer(int damage) {
		ItemStack hammer = new ItemStack(MoreanvilsModItems.BEDROCK_HAMMER.get());
		// The tests use damages of 0, 1000 and 3000 against the 4096 maximum.
		hammer.m_41721_(damage);
		return hammer;
	}

	private Container anvil() {
		// Slot 0 is the input, slot 1 the material and slot 2 the output, as use and the
		// assertions read them.
		return (Container) game.serverLevel.m_7702_(pos);
	}

	/** Fills the anvil's three slots, sets the text box and the Rename box, and presses Use. */
	private void use(AbstractContainerScreen<?> screen, ItemStack input, ItemStack material, ItemStack output, String text, boolean rename) {
		anvil().m_6836_(0, input);
		anvil().m_6836_(1, material);
		anvil().m_6836_(2, output);
		((EditBox) AnvilGUIMenu.guistate.get("text:input")).m_94144_(text);
		// Clicks Rename only when its state differs from the one wanted, so the box ends up equal
		// to rename.
		if (((net.minecraft.client.gui.components.Checkbox) AnvilGUIMenu.guistate.get("checkbox:checkbox")).m_93840_() != rename)
			screen.m_6375_(screen.getGuiLeft() + 10, screen.getGuiTop() + 75, 0);
		// Presses Use after the slots and text are in place.
		screen.m_6375_(screen.getGuiLeft() + 130, screen.getGuiTop() + 75, 0);
	}

	@Test
	void eachAnvilOpensItsScreenAndUseRepairsAndRenamesThroughTheChannel() {
		// guistate is the static map in which each menu class keeps its widgets by name, such as
		// text:input.
		record Case(RegistryObject<Item> anvil, Class<?> screen, String title, HashMap<String, Object> guistate) {
		}
		for (Case c : new Case[] { new Case(MoreanvilsModItems.WOODANVIL, AnvilGUIScreen.class, "Wood anvil", AnvilGUIMenu.guistate),
				new Case(MoreanvilsModItems.COBBLESTONE_ANVIL, CobblestoneAnvilGraphiczScreen.class, "Cobblestone Anvil", CobblestoneAnvilGraphiczMenu.guistate),
				new Case(MoreanvilsModItems.OBSIDIAN_ANVIL, ObsidianAnvilGUIScreen.class, "Obsidian Anvil", ObsidianAnvilGUIMenu.guistate) }) {
			// Set to false before opening; the check after opening expects sendRepeatsToGui to be
			// true.
			game.f_91068_.m_90926_(false);
			AbstractContainerScreen<?> screen = open(c.anvil());
			assertInstanceOf(c.screen(), screen);
			assertEquals(c.title(), screen.getTitle().getString());
			assertTrue(game.f_91068_.sendRepeatsToGui);
			AnvilContainerMenu menu = (AnvilContainerMenu) game.f_91074_.serverPlayer.f_36096_;
			// The 3 anvil slots plus 27 main inventory slots plus 9 hotbar slots give 39.
			assertEquals(3 + 27 + 9, menu.f_38839_.size());
			// The client player's own menu has the client player as its entity.
			assertSame(game.f_91074_, ((AnvilContainerMenu) game.f_91074_.f_36096_).entity);

			// Into the anvil by hand: the hammer from the first inventory row, the ingots from the next slot.
			give(9, hammer(1000));
			give(10, new ItemStack(Items.f_42418_, 2));
			var player = game.f_91074_.serverPlayer;
			// Each pair picks up and then puts down: menu slot 3 (inventory slot 9) into slot 0,
			// then menu slot 4 (inventory slot 10) into slot 1, because the three anvil slots come
			// first.
			menu.clicked(3, player);
			menu.clicked(0, player);
			menu.clicked(4, player);
			menu.clicked(1, player);
			int left = screen.getGuiLeft(), top = screen.getGuiTop();
			screen.m_6375_(left + 50, top + 20, 0);
			// Typed one character at a time into the focused box, so the box's own input handling
			// is exercised.
			for (char letter : "Smasher".toCharArray())
				screen.m_5534_(letter, 0);
			assertEquals("Smasher", ((EditBox) c.guistate().get("text:input")).m_94155_());
			screen.m_6375_(left + 10, top + 75, 0);
			// Rename is ticked first, then Use is pressed.
			screen.m_6375_(left + 130, top + 75, 0);

			// 1000 minus a quarter of 4096 (1024) would go below zero, so the result ends at 0
			// damage, named Smasher; the input is emptied and one of two ingots is used.
			ItemStack result = anvil().m_8020_(2);
			assertSame(MoreanvilsModItems.BEDROCK_HAMMER.get(), result.m_41720_());
			assertEquals(0, result.m_41773_());
			assertEquals("Smasher", result.m_41786_().getString());
			assertTrue(anvil().m_8020_(0).m_41619_());
			assertEquals(1, anvil().m_8020_(1).m_41613_());

			// Key code 256 is GLFW's Escape; closing the screen must clear the client screen and
			// both players' menus.
			screen.m_7933_(256, 0, 0);
			assertNull(game.f_91080_);
			assertNull(game.f_91074_.f_36096_);
			assertNull(player.f_36096_);
		}
	}

	@Test
	void useFollowsTheRepairAndRenameRules() {
		AbstractContainerScreen<?> screen = open(MoreanvilsModItems.WOODANVIL);
		// Each use gets a copy of this stack, so every check on slot 1 starts from 2.
		ItemStack ingots = new ItemStack(Items.f_42418_, 2);

		// Empty slot 0, or an occupied slot 2: nothing moves.
		use(screen, ItemStack.f_41583_, ingots.m_41777_(), ItemStack.f_41583_, "Name", true);
		assertEquals(2, anvil().m_8020_(1).m_41613_());
		assertTrue(anvil().m_8020_(2).m_41619_());
		// With the output already occupied, the input keeps damage 1000 and both ingots remain.
		use(screen, hammer(1000), ingots.m_41777_(), new ItemStack(Items.f_42415_), "Name", true);
		assertEquals(1000, anvil().m_8020_(0).m_41773_());
		assertEquals(2, anvil().m_8020_(1).m_41613_());

		// A material that does not repair the item: renamed only, the material kept.
		use(screen, hammer(1000), new ItemStack(Items.f_42415_), ItemStack.f_41583_, "Named", true);
		// The damage stays 1000 and the single material item is still in slot 1.
		assertEquals(1000, anvil().m_8020_(2).m_41773_());
		assertEquals("Named", anvil().m_8020_(2).m_41786_().getString());
		assertEquals(1, anvil().m_8020_(1).m_41613_());

		// Rename ticked with a blank text: repaired by a quarter of 4096, not renamed.
		use(screen, hammer(3000), ingots.m_41777_(), ItemStack.f_41583_, "   ", true);
		// 3000 − 1024 = 1976; the blank "   " text gives no name, and one of the two ingots is
		// used.
		assertEquals(3000 - 1024, anvil().m_8020_(2).m_41773_());
		assertFalse(anvil().m_8020_(2).m_41788_());
		assertEquals(1, anvil().m_8020_(1).m_41613_());

		// An undamaged item and Rename not ticked: nothing to do, nothing moves.
		use(screen, hammer(0), ingots.m_41777_(), ItemStack.f_41583_, "Name", false);
		assertEquals(0, anvil().m_8020_(0).m_41773_());
		assertEquals(2, anvil().m_8020_(1).m_41613_());
		assertTrue(anvil().m_8020_(2).m_41619_());

		// The client side changes nothing.
		anvil().m_6836_(0, hammer(1000));
		// Called with the client player rather than the server one; the input keeps damage 1000
		// and the output stays empty.
		AnvilGUIButtonMessage.handleButtonAction(game.f_91074_, 0, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		assertEquals(1000, anvil().m_8020_(0).m_41773_());
		assertTrue(anvil().m_8020_(2).m_41619_());

		// The output slot refuses an item put in by hand.
		AnvilContainerMenu menu = (AnvilContainerMenu) game.f_91074_.serverPlayer.f_36096_;
		// With an item carried, a click on menu slot 2 must leave the output empty and the carried
		// count at 1.
		menu.setCarried(new ItemStack(Items.f_42415_));
		menu.clicked(2, game.f_91074_.serverPlayer);
		assertTrue(anvil().m_8020_(2).m_41619_());
		assertEquals(1, menu.getCarried().m_41613_());
	}
}
