/*
 * Tests the block entities behind the six container anvils in a started game host. Each test loops
 * over the blocks in NAMES and places each anvil at its own x along y 64, so no anvil overwrites
 * another. The first test covers names, saving, loading, client sync and loot tables. The second
 * covers the item handlers that automation gets on each side and their invalidation once the block
 * entity is removed.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import example.ExampleHost;
import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.mcreator.moreanvils.init.MoreanvilsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class AnvilBlockEntityTest {
	/**
	 * Maps each container anvil to its expected display name and the name from m_6820_; Map.of has
	 * no fixed order, so nothing may depend on which block comes first.
	 */
	private static final Map<Block, List<String>> NAMES = Map.of(MoreanvilsModBlocks.WOODANVIL, List.of("Wood anvil", "woodanvil"),
			MoreanvilsModBlocks.COBBLESTONE_ANVIL, List.of("Cobblestone Anvil", "cobblestone_anvil"), MoreanvilsModBlocks.GRANITE_ANVIL, List.of("Granite Anvil", "granite_anvil"),
			MoreanvilsModBlocks.ANDESITE_ANVIL, List.of("Andesite Anvil", "andesite_anvil"), MoreanvilsModBlocks.DIORITE_ANVIL, List.of("Diorite Anvil", "diorite_anvil"),
			MoreanvilsModBlocks.OBSIDIAN_ANVIL, List.of("Obsidian Anvil", "obsidian_anvil"));

	private final Minecraft game = ExampleHost.start();
	/**
	 * Next free x column, advanced by place so every anvil gets a fresh position.
	 */
	private int x;

	private RandomizableContainerBlockEntity place(Block block) {
		BlockPos pos = new BlockPos(x++, 64, 0);
		game.serverLevel.m_7731_(pos, block.m_49966_(), 3);
		// A block entity of another class fails this cast.
		return (RandomizableContainerBlockEntity) game.serverLevel.m_7702_(pos);
	}

	private static RandomizableContainerBlockEntity copyOf(RandomizableContainerBlockEntity anvil) {
		// Builds a new, empty block entity of the same type, position and state, used as the
		// receiving side for load and sync.
		return (RandomizableContainerBlockEntity) anvil.getType().m_155264_(anvil.getBlockPos(), anvil.m_58900_());
	}

	@Test
	void eachAnvilSavesLoadsAndSyncsItsItems() throws ReflectiveOperationException {
		for (Block block : NAMES.keySet()) {
			RandomizableContainerBlockEntity anvil = place(block);
			// A new anvil starts empty, with three slots and a limit of 64 per slot.
			assertTrue(anvil.m_7983_());
			assertEquals(3, anvil.m_6643_());
			assertEquals(64, anvil.m_6893_());
			assertEquals(NAMES.get(block).get(0), anvil.m_5446_().getString());
			// Reads m_6820_ by reflection on the block entity's own class, which is why the test
			// declares ReflectiveOperationException.
			assertEquals(NAMES.get(block).get(1), ((Component) anvil.getClass().getMethod("m_6820_").invoke(anvil)).getString());

			ItemStack hammer = new ItemStack(MoreanvilsModItems.BEDROCK_HAMMER.get());
			// Damage 700 and the custom name must both survive the round trip, as the toString
			// check shows.
			hammer.m_41721_(700);
			hammer.m_41714_(new TextComponent("Smasher"));
			anvil.m_6836_(0, hammer);
			// Slot 2 gets five netherite ingots; slot 1 stays empty in the original.
			anvil.m_6836_(2, new ItemStack(Items.f_42418_, 5));
			assertFalse(anvil.m_7983_());

			RandomizableContainerBlockEntity loaded = copyOf(anvil);
			// Slot 1 is filled before loading so the test can see that load empties a slot the
			// saved tag lacks.
			loaded.m_6836_(1, new ItemStack(Items.f_42415_));
			// Saves the original into a new tag and loads that tag into the copy.
			loaded.m_142466_(anvil.m_6945_(new CompoundTag()));
			assertEquals("1 bedrock_hammer (damage 700) \"Smasher\"", loaded.m_8020_(0).toString());
			assertTrue(loaded.m_8020_(1).m_41619_(), "a slot missing from the tag is emptied");
			assertEquals("5 netherite_ingot", loaded.m_8020_(2).toString());

			RandomizableContainerBlockEntity client = copyOf(anvil);
			// Feeds the copy the original's update packet, with a null connection.
			client.onDataPacket(null, anvil.m_7033_());
			assertEquals(anvil.m_5995_(), client.m_5995_());
			assertEquals(5, client.m_8020_(2).m_41613_());

			// A pending loot table is saved in place of the items, and kept when loaded.
			CompoundTag pending = new CompoundTag();
			pending.m_128359_("LootTable", "minecraft:chests/simple_dungeon");
			loaded.m_142466_(pending);
			CompoundTag saved = loaded.m_6945_(new CompoundTag());
			assertEquals("minecraft:chests/simple_dungeon", saved.m_128461_("LootTable"));
			// With a loot table pending, the save holds no Items list at all.
			assertFalse(saved.m_128441_("Items"));
		}
	}

	@Test
	void automationPutsIntoTheInputsAndTakesOnlyTheOutputFromEverySide() {
		for (Block block : NAMES.keySet()) {
			RandomizableContainerBlockEntity anvil = place(block);
			// A null side gets no handler; only the six directions do.
			assertFalse(anvil.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).isPresent());
			// Kept to check after removal that a handler fetched earlier turns absent.
			LazyOptional<IItemHandler> top = anvil.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
			for (Direction side : Direction.values()) {
				IItemHandler handler = anvil.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).resolve().orElseThrow();
				assertEquals(3, handler.getSlots());
				ItemStack ingots = new ItemStack(Items.f_42418_, 40);
				// 40 of 64 fit, so simulating returns an empty remainder and leaves the slot
				// unchanged.
				assertTrue(handler.insertItem(0, ingots, true).m_41619_());
				assertTrue(anvil.m_8020_(0).m_41619_(), "simulate changes nothing");
				assertTrue(handler.insertItem(0, ingots, false).m_41619_());
				// The second 40 meet the 40 already in the slot: 24 fit and 16 come back.
				assertEquals(16, handler.insertItem(0, ingots, false).m_41613_(), "a slot holds 64");
				assertTrue(handler.insertItem(1, new ItemStack(Items.f_42415_), false).m_41619_());
				// The output refuses inserts and returns the very same stack object.
				assertSame(ingots, handler.insertItem(2, ingots, false));
				// Nothing can be extracted from the inputs; only the output gives items up.
				assertTrue(handler.extractItem(0, 1, false).m_41619_());
				assertTrue(handler.extractItem(1, 1, false).m_41619_());
				anvil.m_6836_(2, new ItemStack(Items.f_42415_, 3));
				// Asking for 2 of 3 takes exactly 2 and leaves 1 in the slot.
				assertEquals(2, handler.extractItem(2, 2, false).m_41613_());
				assertEquals(1, anvil.m_8020_(2).m_41613_());
				// Empties all three slots so the next side starts from the same state.
				for (int slot = 0; slot < 3; slot++)
					anvil.m_6836_(slot, ItemStack.f_41583_);
			}
			// After m_7651_, both the handler held from before and a fresh request report absent.
			anvil.m_7651_();
			assertFalse(top.isPresent());
			assertFalse(anvil.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).isPresent());
		}
	}
}
