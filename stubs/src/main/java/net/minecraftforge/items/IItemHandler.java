// Stand-in for Forge's interface of this name (not Forge): slots that automation inserts into and extracts from.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Returns what did not fit; with simulate, nothing changes. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/** Returns what was (or, with simulate, would be) taken. */
	ItemStack extractItem(int slot, int amount, boolean simulate);
}
