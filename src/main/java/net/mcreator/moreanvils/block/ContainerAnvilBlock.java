package net.mcreator.moreanvils.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The six container anvils: each keeps its items in its own block entity and opens that block
 * entity's menu when used.
 */
public class ContainerAnvilBlock extends Block implements EntityBlock {
	/**
	 * Builds this block's block entity; each of the six anvils passes its own type's constructor.
	 */
	private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

	public ContainerAnvilBlock(Properties properties, BlockEntityType.BlockEntitySupplier<?> blockEntity) {
		super(properties);
		this.blockEntity = blockEntity;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// The server opens the menu; the client gets its screen from the server's answer.
		if (player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof MenuProvider provider)
			NetworkHooks.openGui(serverPlayer, provider, pos);
		// Returned on both sides whether or not a menu opened, so the click ends here and the held
		// item is not used on the block.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new block entity for every placed anvil, from the supplier given at construction.
		return blockEntity.m_155267_(pos, state);
	}
}
