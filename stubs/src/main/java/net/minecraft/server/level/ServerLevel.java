// Stand-in for the game's class of this name (not the game): the server's side of the world, which ticks it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public record Particles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public ServerLevel() {
		super(false, null);
	}

	/**
	 * Returns the count here; the game returns how many players it reached.
	 */
	public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		recorded.add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
		return count;
	}

	/** One server tick: the scheduled block ticks, then every entity's tick. */
	public void tick() {
		List<BlockPos> due = new ArrayList<>(scheduledTicks);
		scheduledTicks.clear();
		for (BlockPos pos : due) {
			BlockState state = m_8055_(pos);
			state.m_60734_().tick(state, this, pos);
		}
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}
