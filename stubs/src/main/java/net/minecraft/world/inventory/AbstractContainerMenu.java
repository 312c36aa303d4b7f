// Stand-in for the game's class of this name (not the game): a menu's slots and the stack the mouse carries.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/** A left click on a slot: picks up its stack, or puts down, adds or swaps the carried one where the slot allows. */
	public void clicked(int slotIndex, Player player) {
		Slot slot = m_38853_(slotIndex);
		ItemStack inSlot = slot.m_7993_();
		if (carried.m_41619_()) {
			carried = inSlot;
			slot.m_5852_(ItemStack.f_41583_);
		} else if (slot.m_5857_(carried)) {
			if (!inSlot.m_41619_() && ItemStack.isSameItemSameTags(inSlot, carried)) {
				int moved = Math.min(carried.m_41613_(), Math.min(inSlot.getMaxStackSize(), slot.container.m_6893_()) - inSlot.m_41613_());
				inSlot.m_41769_(moved);
				carried.m_41774_(moved);
				slot.m_5852_(inSlot);
			} else {
				slot.m_5852_(carried);
				carried = inSlot;
			}
		}
		if (carried.m_41619_())
			carried = ItemStack.f_41583_;
	}

	/**
	 * Empty here; the game gives the carried stack back to the player.
	 */
	public void m_6877_(Player player) {
	}
}
