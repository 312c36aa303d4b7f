// Stand-in for the game's class of this name (not the game): a player, its inventory and its open menu.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity implements PlayerEntity {
	private final Inventory inventory;
	/** The open menu; null while none is open. */
	public AbstractContainerMenu f_36096_;
	private boolean shiftKeyDown;

	protected Player(Level level, NonNullList<ItemStack> items) {
		super(level);
		this.inventory = new Inventory(this, items);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		// The off hand is always empty here, unlike the game.
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.f_41583_;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
