// Stand-in for the game's class of this name (not the game): the player as the server sees it.
package net.minecraft.server.level;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level, NonNullList.m_122780_(36, ItemStack.f_41583_));
	}

	public int nextContainerCounter() {
		return containerCounter = containerCounter % 100 + 1;
	}
}
