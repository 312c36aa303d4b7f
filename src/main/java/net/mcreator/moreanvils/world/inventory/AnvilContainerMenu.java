package net.mcreator.moreanvils.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The layout the three anvil menus share: the anvil's inputs 0 and 1 and its output 2, then the
 * player's 27 inventory and 9 hotbar slots, placed on the 178x180 panel that the screens draw.
 */
public abstract class AnvilContainerMenu extends AbstractContainerMenu {
	public final Level world;
	public final int x, y, z;
	public final Player entity;
	private final BlockEntity anvil;

	protected AnvilContainerMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The buffer holds the anvil's position, written by its block entity.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Looked up once; m_6875_ compares against this very object.
		this.anvil = world.m_7702_(pos);
		// The block entity at pos must be a Container, or this cast throws.
		Container container = (Container) anvil;
		// The inputs sit either side of the plus icon and the output right of the arrow, level with
		// the icons at y 41.
		this.m_38897_(new Slot(container, 0, 51, 39));
		this.m_38897_(new Slot(container, 1, 87, 39));
		this.m_38897_(new Slot(container, 2, 142, 39) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// The output slot takes no item put in by hand.
				return false;
			}
		});
		// Main inventory indices 9 to 35. Row 1, column 2 is index 2 + 2 * 9 = 20, drawn at x 45,
		// y 116.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 9 + col * 18, 98 + row * 18));
		// Hotbar indices 0 to 8, in one row at y 156.
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 9 + col * 18, 156));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Usable while the anvil's block entity still stands where the menu was opened.
		return world.m_7702_(new BlockPos(x, y, z)) == anvil;
	}
}
