package net.mcreator.moreanvils.world.inventory;

import java.util.HashMap;

import net.mcreator.moreanvils.init.MoreanvilsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The menu of the obsidian anvil; its screen publishes its text box and Rename checkbox in guistate.
 */
public class ObsidianAnvilGUIMenu extends AnvilContainerMenu {
	/**
	 * One map for every obsidian anvil menu on this side; RepairAndRenameProcedure reads
	 * "text:input" and "checkbox:checkbox" from it.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public ObsidianAnvilGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MoreanvilsModMenus.OBSIDIAN_ANVIL_GUI, id, inv, extraData);
	}
}
