/*
 * Tests the amethyst and diamond anvils as falling blocks. A drop of at least a set height breaks
 * them, shorter drops land with their facing kept, and landing on a block they cannot replace
 * leaves that block and drops one item. Placement, rotation and mirroring set the facing. drop
 * lets the anvil fall for 40 ticks onto ground at y 61 and reads y 62. falling takes the entity
 * made on the first tick and removes it from the world, so the test can call the landing hooks
 * itself. recorded looks for a sound among the level's records.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.ExampleHost;
import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class FallingAnvilTest {
	private final Minecraft game = ExampleHost.start();
	private final ServerLevel level = game.serverLevel;

	/** Ground at y 61; the anvil is placed at the given height facing east and falls until it has landed. */
	private BlockState drop(Block anvil, int x, int fromY) {
		level.m_7731_(new BlockPos(x, 61, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(x, fromY, 0), anvil.m_49966_().m_61124_(AnvilBlock.f_48764_, Direction.EAST), 3);
		// Cleared so recorded only sees this fall's sounds and particles.
		level.recorded.clear();
		for (int tick = 0; tick < 40; tick++)
			level.tick();
		// 40 ticks must be enough for the fall to finish; this fails if an entity is still in the
		// world.
		assertTrue(level.entities().isEmpty(), "the anvil has landed");
		// y 62 is one above the ground, where a landed anvil sits.
		return level.m_8055_(new BlockPos(x, 62, 0));
	}

	/** An anvil that started to fall at the given height, taken out of the world before it moves. */
	private FallingBlockEntity falling(Block anvil, int y) {
		level.m_7731_(new BlockPos(7, y, 7), anvil.m_49966_(), 3);
		// One tick turns the placed block into the falling entity, which is the first entity in
		// the level.
		level.tick();
		FallingBlockEntity entity = (FallingBlockEntity) level.entities().get(0);
		// Removed so later ticks in the same test cannot move or land it.
		level.entities().clear();
		return entity;
	}

	private boolean recorded(Object sound) {
		return level.recorded.stream().anyMatch(entry -> entry instanceof Level.Sound played && played.sound() == sound);
	}

	@Test
	void anAmethystAnvilBreaksOnADropOf18AndLandsFrom17() {
		Block amethyst = MoreanvilsModBlocks.AMETHYST_ANVIL.get();
		// From 80 down to a landing at 62 is a drop of 18, so the amethyst anvil breaks and y 62
		// stays empty.
		assertTrue(drop(amethyst, 0, 80).m_60795_());
		assertTrue(recorded(SoundEvents.f_144242_));
		// The burst is recorded at the centre of the landing block, x 0.5, y 62.5, z 0.5.
		assertTrue(level.recorded.contains(new ServerLevel.Particles(ParticleTypes.f_123759_, 0.5, 62.5, 0.5, 18, 0.28, 0.22, 0.28, 0.035)));

		// From 79 the drop is 17, one below the limit, so the anvil lands still facing east.
		BlockState landed = drop(amethyst, 1, 79);
		assertSame(amethyst, landed.m_60734_());
		assertEquals(Direction.EAST, landed.m_61143_(AnvilBlock.f_48764_));
		assertTrue(recorded(SoundEvents.f_144243_));
		assertFalse(recorded(SoundEvents.f_144242_));
	}

	@Test
	void aDiamondAnvilBreaksOnADropOf24AndLandsFrom23() {
		Block diamond = MoreanvilsModBlocks.DIAMOND_ANVIL.get();
		// 86 − 62 = 24 breaks the diamond anvil; from 85 the drop of 23 lands it.
		assertTrue(drop(diamond, 0, 86).m_60795_());
		assertTrue(recorded(SoundEvents.f_11664_));
		assertSame(diamond, drop(diamond, 1, 85).m_60734_());
		assertTrue(recorded(SoundEvents.f_11668_));
		assertFalse(recorded(SoundEvents.f_11664_));
	}

	@Test
	void anAnvilFallingOntoATorchDropsAsOneItemAndLeavesTheTorch() {
		// Each case moves one column east, so the four falls use x 3 to 6.
		int x = 3;
		for (Block anvil : List.of(MoreanvilsModBlocks.AMETHYST_ANVIL.get(), MoreanvilsModBlocks.DIAMOND_ANVIL.get())) {
			for (int fromY : new int[] { 70, 90 }) {
				// The block to fall onto sits at y 62, the row where the anvil would land.
				level.m_7731_(new BlockPos(x, 62, 0), Blocks.f_50081_.m_49966_(), 3);
				level.dropped.clear();
				drop(anvil, x, fromY);
				assertSame(Blocks.f_50081_, level.m_8055_(new BlockPos(x++, 62, 0)).m_60734_(), anvil + " from " + fromY);
				// Exactly one item from both 70 (a drop of 8) and 90 (a drop of 28), below and
				// above both anvils' limits.
				assertEquals(1, level.dropped.size());
				assertSame(anvil.m_5456_(), level.dropped.get(0).m_41720_());
			}
		}
	}

	@Test
	void theDropIsMeasuredFromTheRecordedStartAndBothHooksAgree() {
		for (Block anvil : List.of(MoreanvilsModBlocks.AMETHYST_ANVIL.get(), MoreanvilsModBlocks.DIAMOND_ANVIL.get())) {
			AnvilBlock block = (AnvilBlock) anvil;
			// 18 for amethyst, 24 for diamond, as in the two tests above.
			int limit = block == MoreanvilsModBlocks.AMETHYST_ANVIL.get() ? 18 : 24;
			BlockPos landing = new BlockPos(5, 62, 5);
			Object breakSound = block == MoreanvilsModBlocks.AMETHYST_ANVIL.get() ? SoundEvents.f_144242_ : SoundEvents.f_11664_;
			// Falls started at the limit and one below it: both hooks give the same outcome; a break after the fall
			// leaves the block it could not replace.
			for (int drop : new int[] { limit - 1, limit }) {
				for (boolean onLand : new boolean[] { true, false }) {
					// Starting at 62 + drop puts the recorded start drop blocks above the landing
					// row.
					FallingBlockEntity falling = falling(anvil, 62 + drop);
					level.recorded.clear();
					// The two branches call the hooks that the failure message names onLand and
					// onBrokenAfterFall, both at the landing spot (5, 62, 5).
					if (onLand)
						block.m_48792_(level, landing, anvil.m_49966_(), Blocks.f_50016_.m_49966_(), falling);
					else
						block.m_142525_(level, landing, falling);
					// At drop = limit the break sound plays and at limit − 1 it does not, for
					// either hook.
					assertEquals(drop >= limit, recorded(breakSound), anvil + " from " + drop + (onLand ? " onLand" : " onBrokenAfterFall"));
					if (onLand) {
						assertEquals(drop >= limit, level.m_8055_(landing).m_60795_());
						// The landing spot gets this block after each onLand call, so the
						// following onBrokenAfterFall call must leave it in place.
						level.m_7731_(landing, Blocks.f_50081_.m_49966_(), 3);
					} else
						assertSame(Blocks.f_50081_, level.m_8055_(landing).m_60734_());
				}
				// Reset before the next drop height.
				level.m_7731_(landing, Blocks.f_50016_.m_49966_(), 3);
			}
			// Only the server changes blocks.
			block.m_48792_(game.f_91073_, landing, anvil.m_49966_(), Blocks.f_50016_.m_49966_(), falling(anvil, 62 + limit));
			assertTrue(level.m_8055_(landing).m_60795_());
			// Without the start tag the drop is the entity's Y plus its fall distance, and never less than the fall distance.
			FallingBlockEntity untagged = falling(anvil, 100);
			// The fall damage settings differ by anvil: 2.0 per distance up to 40 for amethyst,
			// 3.0 up to 60 for diamond.
			assertEquals(block == MoreanvilsModBlocks.AMETHYST_ANVIL.get() ? 2.0F : 3.0F, untagged.fallDamagePerDistance);
			assertEquals(block == MoreanvilsModBlocks.AMETHYST_ANVIL.get() ? 40 : 60, untagged.fallDamageMax);
			// Clearing the persistent data removes the recorded start, so the fallback is used.
			untagged.getPersistentData().keys().clear();
			// Y at 62 + limit − 5 plus a fall distance of 5 gives 62 + limit, which reaches the
			// limit.
			untagged.setPos(5.5, 62 + limit - 5, 5.5);
			untagged.f_19789_ = 5;
			block.m_48792_(level, landing, anvil.m_49966_(), Blocks.f_50016_.m_49966_(), untagged);
			assertTrue(level.m_8055_(landing).m_60795_(), "Y plus fall distance reaches the limit");
			// With Y at 0 only the fall distance counts: limit − 1 lands and limit breaks.
			untagged.setPos(5.5, 0, 5.5);
			untagged.f_19789_ = limit - 1;
			block.m_48792_(level, landing, anvil.m_49966_(), Blocks.f_50016_.m_49966_(), untagged);
			assertSame(anvil, level.m_8055_(landing).m_60734_());
			untagged.f_19789_ = limit;
			block.m_48792_(level, landing, anvil.m_49966_(), Blocks.f_50016_.m_49966_(), untagged);
			assertTrue(level.m_8055_(landing).m_60795_(), "the fall distance alone reaches the limit");
		}
	}

	@Test
	void placementFacesAwayFromThePlayerAndRotateAndMirrorTurnTheFacing() {
		Block amethyst = MoreanvilsModBlocks.AMETHYST_ANVIL.get();
		level.m_7731_(new BlockPos(0, 61, 9), Blocks.f_50069_.m_49966_(), 3);
		// A yaw of 90 on the server player places the anvil facing east.
		game.f_91074_.serverPlayer.yRot = 90;
		game.f_91074_.m_150109_().f_35974_.set(0, new net.minecraft.world.item.ItemStack(amethyst));
		game.gameMode.useItemOn(new BlockPos(0, 61, 9), Direction.UP);
		BlockState placed = level.m_8055_(new BlockPos(0, 62, 9));
		assertEquals(Direction.EAST, placed.m_61143_(AnvilBlock.f_48764_));
		// Turning east clockwise by 90 gives south; FRONT_BACK turns east to west and LEFT_RIGHT
		// leaves east.
		assertEquals(Direction.SOUTH, placed.m_60717_(Rotation.CLOCKWISE_90).m_61143_(AnvilBlock.f_48764_));
		assertEquals(Direction.WEST, amethyst.m_6943_(placed, Mirror.FRONT_BACK).m_61143_(AnvilBlock.f_48764_));
		assertEquals(Direction.EAST, amethyst.m_6943_(placed, Mirror.LEFT_RIGHT).m_61143_(AnvilBlock.f_48764_));
	}
}
