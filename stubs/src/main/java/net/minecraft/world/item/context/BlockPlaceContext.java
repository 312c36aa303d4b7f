// Stand-in for the game's class of this name (not the game): placing a block against the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43723_(), context.m_43724_(), new net.minecraft.world.phys.BlockHitResult(context.m_8083_(), context.getClickedFace()));
	}

	/** The clicked block itself where it is air, else the block beside the clicked face. */
	@Override
	public BlockPos m_8083_() {
		BlockPos clicked = super.m_8083_();
		// Only air counts as replaceable here, unlike the game.
		return m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.relative(getClickedFace());
	}
}
