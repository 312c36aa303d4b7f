// Stand-in for Forge's class of this name (not Forge): the slots one face of a container shows to automation.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
	private final WorldlyContainer inv;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	/** One handler per side, in the order given. */
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandler>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	private int containerSlot(int slot) {
		int[] slots = inv.m_7071_(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.m_7071_(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int index = containerSlot(slot);
		return index < 0 ? ItemStack.f_41583_ : inv.m_8020_(index);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = containerSlot(slot);
		if (stack.m_41619_() || index < 0 || !inv.m_7013_(index, stack) || !inv.m_7155_(index, stack, side))
			return stack;
		ItemStack existing = inv.m_8020_(index);
		if (!existing.m_41619_() && !ItemStack.isSameItemSameTags(existing, stack))
			return stack;
		int moved = Math.min(Math.min(stack.getMaxStackSize(), inv.m_6893_()) - existing.m_41613_(), stack.m_41613_());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack placed = stack.m_41777_();
			placed.m_41764_(existing.m_41613_() + moved);
			inv.m_6836_(index, placed);
			inv.m_6596_();
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = containerSlot(slot);
		ItemStack existing = index < 0 ? ItemStack.f_41583_ : inv.m_8020_(index);
		if (amount <= 0 || existing.m_41619_() || !inv.m_7157_(index, existing, side))
			return ItemStack.f_41583_;
		if (!simulate)
			return inv.m_7407_(index, amount);
		ItemStack taken = existing.m_41777_();
		taken.m_41764_(Math.min(amount, existing.m_41613_()));
		return taken;
	}
}
