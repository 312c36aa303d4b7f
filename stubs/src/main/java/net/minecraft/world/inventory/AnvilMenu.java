// Stand-in for the game's anvil menu (not the game): only what opening the game's anvil screen needs.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class AnvilMenu extends AbstractContainerMenu {
	public AnvilMenu(int id, Inventory inventory) {
		super(MenuType.ANVIL, id);
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true here, unlike the game.
		return true;
	}
}
