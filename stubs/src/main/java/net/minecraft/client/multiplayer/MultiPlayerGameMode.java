// Stand-in for the game's class of this name (not the game): what the player does, run on the client's side,
// then on the server's, in the game's order.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A right-click on a block's face; returns the client's answer, then the server's. */
	public InteractionResult[] useItemOn(BlockPos pos, Direction face) {
		return new InteractionResult[] { useItemOn(minecraft.f_91074_, pos, face), useItemOn(minecraft.f_91074_.serverPlayer, pos, face) };
	}

	private static InteractionResult useItemOn(Player player, BlockPos pos, Direction face) {
		Level level = player.f_19853_;
		BlockHitResult hit = new BlockHitResult(pos, face);
		// Cancelling this event changes nothing here, unlike Forge, where it stops the use.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
		ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
		// Only the main hand counts here; the game also needs the off hand empty.
		if (!player.isShiftKeyDown() || held.m_41619_()) {
			BlockState state = level.m_8055_(pos);
			InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
			if (result.consumesAction())
				return result;
		}
		return held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	/** Breaks a block with the held item; the block drops its loot where the item suits it. Returns the item's speed on it. */
	public float destroyBlock(BlockPos pos) {
		ServerPlayer server = minecraft.f_91074_.serverPlayer;
		BlockState state = server.f_19853_.m_8055_(pos);
		ItemStack held = server.getItemInHand(InteractionHand.MAIN_HAND);
		float speed = held.m_41691_(state);
		held.m_41720_().m_6813_(held, minecraft.f_91073_, state, pos, minecraft.f_91074_);
		server.f_19853_.m_46953_(pos, !state.requiresCorrectToolForDrops() || held.m_41720_().m_8096_(state), server);
		held.m_41720_().m_6813_(held, server.f_19853_, state, pos, server);
		return speed;
	}

	/** Hits a living entity with the held item. */
	public void attack(LivingEntity target) {
		ServerPlayer server = minecraft.f_91074_.serverPlayer;
		ItemStack held = server.getItemInHand(InteractionHand.MAIN_HAND);
		held.m_41720_().m_7579_(held, target, server);
	}
}
