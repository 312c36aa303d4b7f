// Stand-in for the game's class of this name (not the game): a falling block, one block lower each server tick,
// through blocks without collision.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
	private final BlockState blockState;
	public float fallDamagePerDistance;
	public int fallDamageMax;

	private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
		super(level);
		setPos(x, y, z);
		this.blockState = state;
	}

	/** Takes the block out of the world and sets it falling from there. */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity entity = new FallingBlockEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, state);
		// Always air here; the game leaves a waterlogged block's water.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7967_(entity);
		return entity;
	}

	public BlockState m_31980_() {
		return blockState;
	}

	public void m_149656_(float perDistance, int max) {
		this.fallDamagePerDistance = perDistance;
		this.fallDamageMax = max;
	}

	@Override
	public void tick() {
		if (f_19853_.f_46443_)
			return;
		BlockPos pos = blockPosition();
		if (!f_19853_.m_8055_(pos.m_7495_()).m_60734_().properties.hasCollision && f_19853_.m_46749_(pos.m_7495_())) {
			setPos(x, y - 1.0D, z);
			f_19789_ += 1.0F;
			return;
		}
		discard();
		FallingBlock block = (FallingBlock) blockState.m_60734_();
		BlockState replaced = f_19853_.m_8055_(pos);
		// Only air is free here; the game also lands in replaceable blocks.
		if (replaced.m_60795_()) {
			f_19853_.m_7731_(pos, blockState, 3);
			block.m_48792_(f_19853_, pos, blockState, replaced, this);
		} else {
			block.m_142525_(f_19853_, pos, this);
			f_19853_.dropped.add(new ItemStack(block));
		}
	}
}
