/*
 * Reading and writing come from AnvilButtonMessage. The class only routes the shared handling to
 * ObsidianAnvilGUIMenu's guistate map, so obsidian buttons read that screen's text box and
 * checkbox.
 */
package net.mcreator.moreanvils.network;

import java.util.function.Supplier;

import net.mcreator.moreanvils.world.inventory.ObsidianAnvilGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button pressed on the obsidian anvil screen, run with ObsidianAnvilGUIMenu's guistate.
 */
public class ObsidianAnvilGUIButtonMessage extends AnvilButtonMessage {
	/**
	 * Decodes a message sent from the obsidian anvil screen.
	 */
	public ObsidianAnvilGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public ObsidianAnvilGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Consumer registered in MoreanvilsMod; the work itself is queued by the shared handler.
	 */
	public static void handler(ObsidianAnvilGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		handler(message, contextSupplier, ObsidianAnvilGUIMenu.guistate);
	}

	/**
	 * Runs the button immediately for the player, bypassing the channel.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z, ObsidianAnvilGUIMenu.guistate);
	}
}
