/*
 * Checks the bedrock hammer on the example host's world. A sneaking use breaks the bedrock anvil
 * into its item, while a plain use only opens the anvil screen. It also checks the hammer's
 * durability, repair material, per-block speeds and cost per hit, and the villager trades that
 * sell the anvil and the hammer. Each test has one hammer stack that set puts into inventory slot
 * 0 each time, so damage builds up on that one object through a test.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import example.ExampleHost;
import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.mcreator.moreanvils.init.MoreanvilsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class BedrockHammerTest {
	/**
	 * A new game for each test instance; start loads the mod only on its first call, so registries
	 * and trades are shared by all tests while the world is new.
	 */
	private final Minecraft game = ExampleHost.start();
	private final ServerLevel level = game.serverLevel;
	private final BlockPos pos = new BlockPos(0, 64, 0);
	/**
	 * The same object is read by every damage assertion below, which is why the counts add up
	 * across calls (1, 2, 3, then 5).
	 */
	private final ItemStack hammer = new ItemStack(MoreanvilsModItems.BEDROCK_HAMMER.get());

	/**
	 * Rebuilds the spot and hands back the hammer; it does not reset the hammer's damage or
	 * level.dropped, so those carry over between calls.
	 */
	private void set(Block block) {
		level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(pos, block.m_49966_(), 3);
		game.f_91074_.m_150109_().f_35974_.set(0, hammer);
	}

	@Test
	void sneakingWithTheHammerBreaksTheBedrockAnvilIntoItsItem() {
		Block bedrockAnvil = MoreanvilsModBlocks.BEDROCK_ANVIL.get();
		set(bedrockAnvil);
		// A plain use, with no sneaking: the screen opens, the anvil stays and the hammer takes no
		// damage.
		game.gameMode.useItemOn(pos, Direction.UP);
		assertInstanceOf(AnvilScreen.class, game.f_91080_);
		assertSame(bedrockAnvil, level.m_8055_(pos).m_60734_());
		assertEquals(0, hammer.m_41773_());
		game.m_91152_(null);

		// The client side alone changes nothing.
		game.f_91074_.setShiftKeyDown(true);
		// Both the client player and its server player are made to sneak before the host's
		// useItemOn runs.
		game.f_91074_.serverPlayer.setShiftKeyDown(true);
		// Calling the item's use directly with the client player still returns SUCCESS, although
		// the anvil remains.
		assertEquals(InteractionResult.SUCCESS, hammer.m_41720_().m_6225_(new UseOnContext(game.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP))));
		assertSame(bedrockAnvil, level.m_8055_(pos).m_60734_());
		// Cleared so the count of four below covers only what the breaking use records.
		level.recorded.clear();

		// useItemOn returns two results, and both must be SUCCESS for the break.
		assertArrayEquals(new InteractionResult[] { InteractionResult.SUCCESS, InteractionResult.SUCCESS }, game.gameMode.useItemOn(pos, Direction.UP));
		assertTrue(level.m_8055_(pos).m_60795_());
		assertEquals("[1 bedrock_anvil]", level.dropped.toString());
		// The drop is one anvil item, not the block, and the break costs the hammer one point of
		// durability.
		assertSame(MoreanvilsModItems.BEDROCK_ANVIL.get(), level.dropped.get(0).m_41720_());
		assertEquals(1, hammer.m_41773_());
		assertEquals(4, level.recorded.size(), "two sounds and two particle bursts");
		// Of the four recorded entries, two are Particles records; the other two are the sounds.
		assertEquals(2, level.recorded.stream().filter(ServerLevel.Particles.class::isInstance).count());

		// On any other block the hammer passes and nothing changes.
		set(Blocks.f_50090_);
		assertArrayEquals(new InteractionResult[] { InteractionResult.PASS, InteractionResult.PASS }, game.gameMode.useItemOn(pos, Direction.UP));
		assertSame(Blocks.f_50090_, level.m_8055_(pos).m_60734_());
		// Still 1 from the anvil break above, because set put the same stack back.
		assertEquals(1, hammer.m_41773_());
	}

	@Test
	void theHammerIsAFireResistantNetheriteRepairedToolFastOnTheBedrockAnvilAndPickaxeBlocks() {
		// 4096 is the maximum damage; the checks below add one point per mined block with hardness
		// and two per hit.
		assertEquals(4096, hammer.m_41776_());
		assertTrue(hammer.m_41720_().isFireResistant());
		// Items.f_42418_ is accepted as repair material and Items.f_42415_ is not;
		// ContainerAnvilTest uses these same two items as repairing and non-repairing material.
		assertTrue(hammer.m_41720_().m_6832_(hammer, new ItemStack(Items.f_42418_)));
		assertFalse(hammer.m_41720_().m_6832_(hammer, new ItemStack(Items.f_42415_)));
		assertTrue(hammer.m_41720_().m_8096_(MoreanvilsModBlocks.BEDROCK_ANVIL.get().m_49966_()));

		set(MoreanvilsModBlocks.BEDROCK_ANVIL.get());
		// destroyBlock returns the speed used: 18 on the bedrock anvil, 14 on the second block and
		// 1 on the third, with damage going 1, 2, 3.
		assertEquals(18.0F, game.gameMode.destroyBlock(pos));
		assertEquals(1, hammer.m_41773_());
		assertEquals("[1 bedrock_anvil]", level.dropped.toString());
		set(Blocks.f_50090_);
		assertEquals(14.0F, game.gameMode.destroyBlock(pos));
		assertEquals(2, hammer.m_41773_());
		set(Blocks.f_50752_);
		assertEquals(1.0F, game.gameMode.destroyBlock(pos));
		assertEquals(3, hammer.m_41773_());
		set(new Block(BlockBehaviour.Properties.m_284310_()).setRegistryName("test:no_hardness"));
		game.gameMode.destroyBlock(pos);
		assertEquals(3, hammer.m_41773_(), "a block without hardness costs nothing");

		// An anonymous LivingEntity on the same level is the target; the hit takes damage from 3
		// to 5.
		game.gameMode.attack(new LivingEntity(level) {
		});
		assertEquals(5, hammer.m_41773_(), "a hit costs 2");
		// 4095 is one below the 4096 maximum, so one more mined block uses the last point.
		hammer.m_41721_(4095);
		set(Blocks.f_50090_);
		game.gameMode.destroyBlock(pos);
		assertTrue(game.f_91074_.m_150109_().f_35974_.get(0).m_41619_(), "the last point of durability breaks it");
	}

	@Test
	void onlyTheWeaponsmithSellsTheBedrockAnvilAndTheHammer() {
		// ExampleHost fills these lists by posting the villager trades event for each profession,
		// with empty lists for levels 1 to 5.
		List<VillagerTrades.ItemListing> level3 = VillagerTrades.TRADES.get(VillagerProfession.f_35599_).get(3);
		List<VillagerTrades.ItemListing> level2 = VillagerTrades.TRADES.get(VillagerProfession.f_35599_).get(2);
		assertEquals(1, level3.size());
		// Built with a null entity and a new Random; the string fixes 24 and 8 of two block items
		// for one bedrock anvil, 10 uses, 5 xp and a 0.05 multiplier.
		MerchantOffer anvil = level3.get(0).m_5670_(null, new Random());
		assertEquals("24 diamond_block + 8 gold_block -> 1 bedrock_anvil (10 uses, 5 xp, 0.05)", anvil.toString());
		assertEquals(10, anvil.m_45373_());
		assertEquals(5, anvil.m_45379_());
		assertEquals(0.05F, anvil.m_45378_());
		assertEquals(1, level2.size());
		// The level 2 offer is checked by its stacks: one is Items.f_42390_, one has a count of 8,
		// and the result is the hammer.
		MerchantOffer tool = level2.get(0).m_5670_(null, new Random());
		assertSame(Items.f_42390_, tool.m_45352_().m_41720_());
		assertEquals(8, tool.m_45364_().m_41613_());
		assertSame(MoreanvilsModItems.BEDROCK_HAMMER.get(), tool.m_45368_().m_41720_());
		// Every other profession must have only empty lists at all five levels.
		for (VillagerProfession profession : VillagerProfession.ALL)
			if (profession != VillagerProfession.f_35599_)
				assertTrue(VillagerTrades.TRADES.get(profession).values().stream().allMatch(List::isEmpty), profession.toString());
	}
}
