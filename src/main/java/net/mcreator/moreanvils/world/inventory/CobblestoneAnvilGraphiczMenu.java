package net.mcreator.moreanvils.world.inventory;

import java.util.HashMap;

import net.mcreator.moreanvils.init.MoreanvilsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The menu of the cobblestone, granite, andesite and diorite anvils; its screen publishes its text box and Rename checkbox in guistate.
 */
public class CobblestoneAnvilGraphiczMenu extends AnvilContainerMenu {
	/**
	 * One map shared by the cobblestone, granite, andesite and diorite menus on this side;
	 * RepairAndRenameProcedure reads "text:input" and "checkbox:checkbox".
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public CobblestoneAnvilGraphiczMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MoreanvilsModMenus.COBBLESTONE_ANVIL_GRAPHICZ, id, inv, extraData);
	}
}
