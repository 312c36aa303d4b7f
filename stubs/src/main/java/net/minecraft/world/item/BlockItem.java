// Stand-in for the game's class of this name (not the game): the item that places a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext placeContext = new BlockPlaceContext(context);
		Level level = placeContext.m_43725_();
		BlockPos pos = placeContext.m_8083_();
		// Only air is replaced here; the game also accepts replaceable blocks.
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		// Both sides see one world here, so only the server places the block and takes the item.
		if (!level.f_46443_) {
			level.m_7731_(pos, block.m_5573_(placeContext), 11);
			placeContext.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
