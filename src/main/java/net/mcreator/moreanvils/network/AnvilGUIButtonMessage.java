/*
 * Reading and writing the button id and position come from AnvilButtonMessage. The two static
 * methods here only pick which guistate map the shared button code reads.
 */
package net.mcreator.moreanvils.network;

import java.util.function.Supplier;

import net.mcreator.moreanvils.world.inventory.AnvilGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button pressed on the wood anvil screen, run with AnvilGUIMenu's guistate.
 */
public class AnvilGUIButtonMessage extends AnvilButtonMessage {
	public AnvilGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public AnvilGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Registered as this message's consumer in MoreanvilsMod; the shared handler queues the work
	 * instead of running it on the network thread.
	 */
	public static void handler(AnvilGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		handler(message, contextSupplier, AnvilGUIMenu.guistate);
	}

	/**
	 * Runs the button right away for the given player, without any message being sent.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z, AnvilGUIMenu.guistate);
	}
}
