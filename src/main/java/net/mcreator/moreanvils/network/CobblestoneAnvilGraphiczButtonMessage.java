/*
 * Reading and writing come from AnvilButtonMessage. This class only routes the shared handling to
 * the guistate map of the screen that four stone anvils share, so a button pressed on any of them
 * reads one set of widgets.
 */
package net.mcreator.moreanvils.network;

import java.util.function.Supplier;

import net.mcreator.moreanvils.world.inventory.CobblestoneAnvilGraphiczMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button pressed on the cobblestone, granite, andesite and diorite anvil screen, run with CobblestoneAnvilGraphiczMenu's guistate.
 */
public class CobblestoneAnvilGraphiczButtonMessage extends AnvilButtonMessage {
	/**
	 * Decodes a message sent from that shared stone anvil screen.
	 */
	public CobblestoneAnvilGraphiczButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public CobblestoneAnvilGraphiczButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Consumer registered in MoreanvilsMod; the shared handler queues the button work for later.
	 */
	public static void handler(CobblestoneAnvilGraphiczButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		handler(message, contextSupplier, CobblestoneAnvilGraphiczMenu.guistate);
	}

	/**
	 * Runs the button at once with no network round trip.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z, CobblestoneAnvilGraphiczMenu.guistate);
	}
}
