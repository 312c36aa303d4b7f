// Stand-in for the game's class of this name (not the game): one world's blocks, block entities and
// entities, seen from one side; a server level and a client level made from it share the same world.
package net.minecraft.world.level;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements BlockGetter, World {
	public record Sound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public final boolean f_46443_;
	public final Random random;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	protected final Set<BlockPos> scheduledTicks;
	protected final List<Entity> entities;
	/** Sounds played and particles sent, in order. */
	public final List<Object> recorded;
	/** The stacks that destroyed blocks, and falling blocks that could not settle, dropped. */
	public final List<ItemStack> dropped;

	/** A level of a new world, or of the same world as another level. */
	protected Level(boolean isClientSide, Level sameWorld) {
		this.f_46443_ = isClientSide;
		// Seed 0 repeats rolls each run, unlike the game's level random.
		this.random = sameWorld == null ? new Random(0) : sameWorld.random;
		this.blocks = sameWorld == null ? new HashMap<>() : sameWorld.blocks;
		this.blockEntities = sameWorld == null ? new HashMap<>() : sameWorld.blockEntities;
		this.scheduledTicks = sameWorld == null ? new LinkedHashSet<>() : sameWorld.scheduledTicks;
		this.entities = sameWorld == null ? new ArrayList<>() : sameWorld.entities;
		this.recorded = sameWorld == null ? new ArrayList<>() : sameWorld.recorded;
		this.dropped = sameWorld == null ? new ArrayList<>() : sameWorld.dropped;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public boolean m_46749_(BlockPos pos) {
		// Height only, fixed to -64..319; the game also bounds x and z.
		return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Sets the block; a new kind of block replaces the block entity, and the block's onPlace runs. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state) || !m_46749_(pos))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.m_7651_();
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				blockEntities.put(pos, entityBlock.m_142194_(pos, state));
			}
		}
		// Flags are ignored, and onPlace runs on the client too; the game runs it only on the
		// server.
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/** Removes the block; with drop, what its loot table names is added to the dropped stacks. */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			dropped.addAll(loot(state.m_60734_()));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** Rolls data/<namespace>/loot_tables/blocks/<path>.json: each pool's rolls pick item entries by weight. */
	private List<ItemStack> loot(Block block) {
		List<ItemStack> drops = new ArrayList<>();
		ResourceLocation id = block.getRegistryName();
		InputStream in = Level.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json");
		if (in == null)
			return drops;
		JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement poolElement : table.getAsJsonArray("pools")) {
			JsonObject pool = poolElement.getAsJsonObject();
			int rolls = pool.has("rolls") ? pool.get("rolls").getAsInt() : 1;
			List<JsonObject> entries = new ArrayList<>();
			int totalWeight = 0;
			for (JsonElement entry : pool.getAsJsonArray("entries")) {
				entries.add(entry.getAsJsonObject());
				totalWeight += weight(entry.getAsJsonObject());
			}
			for (int roll = 0; roll < rolls && totalWeight > 0; roll++) {
				int pick = random.nextInt(totalWeight);
				for (JsonObject entry : entries) {
					pick -= weight(entry);
					if (pick >= 0)
						continue;
					// Conditions, functions and other entry types are skipped, unlike the game.
					Item item = "minecraft:item".equals(entry.get("type").getAsString()) ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())) : null;
					if (item != null)
						drops.add(new ItemStack(item));
					break;
				}
			}
		}
		return drops;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		recorded.add(new Sound(pos, sound, source, volume, pitch));
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	/** Asks for the block's tick at the server's next tick. */
	public void scheduleTick(BlockPos pos) {
		scheduledTicks.add(pos);
	}
}
