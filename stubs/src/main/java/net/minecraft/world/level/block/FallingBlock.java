// Stand-in for the game's class of this name (not the game): a block that falls when placed over air.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Schedules a tick when placed and then falls only into air, where the game also falls into fire,
 * liquids and replaceable blocks.
 */
public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		level.scheduleTick(pos);
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos) {
		if (m_53241_(level.m_8055_(pos.m_7495_())) && level.m_46749_(pos.m_7495_()))
			m_6788_(FallingBlockEntity.m_201971_(level, pos, state));
	}

	public static boolean m_53241_(BlockState state) {
		return state.m_60795_();
	}

	protected void m_6788_(FallingBlockEntity entity) {
	}

	public void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity entity) {
	}

	public void m_142525_(Level level, BlockPos pos, FallingBlockEntity entity) {
	}
}
