// Stand-in for the game's class of this name (not the game): a player's 27 inventory and 9 hotbar slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final NonNullList<ItemStack> f_35974_;
	public int selected;

	/** Both sides' players share one list of items here. */
	public Inventory(Player player, NonNullList<ItemStack> items) {
		this.f_35978_ = player;
		this.f_35974_ = items;
	}

	public ItemStack getSelected() {
		return f_35974_.get(selected);
	}

	@Override
	public int m_6643_() {
		// Counts only these slots; the game also counts armour and offhand.
		return f_35974_.size();
	}

	@Override
	public boolean m_7983_() {
		return f_35974_.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return f_35974_.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		return net.minecraft.world.ContainerHelper.removeItem(f_35974_, slot, amount);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	@Override
	public void m_6596_() {
	}
}
