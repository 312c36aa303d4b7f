// Stand-in for the game's class of this name (not the game): a falling block whose use opens the game's anvil screen.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens an anvil menu on the server when used; lacking a placement override it always faces north,
 * where the game turns it by the placer's direction.
 */
public class AnvilBlock extends FallingBlock {
	public static final DirectionProperty f_48764_ = new DirectionProperty("facing");

	public AnvilBlock(Properties properties) {
		super(properties);
		m_49959_(m_49966_().m_61124_(f_48764_, Direction.NORTH));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (level.f_46443_)
			return InteractionResult.SUCCESS;
		NetworkHooks.openGui((ServerPlayer) player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return new TextComponent("Repair & Name");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player opener) {
				return new AnvilMenu(id, inventory);
			}
		}, pos);
		return InteractionResult.CONSUME;
	}
}
