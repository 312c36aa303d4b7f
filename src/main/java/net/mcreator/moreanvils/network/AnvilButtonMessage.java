package net.mcreator.moreanvils.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.moreanvils.procedures.RepairAndRenameProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * What the three anvil screens' button messages share: the button and the anvil's position on the
 * wire, and what a button does on the side it runs on.
 */
public abstract class AnvilButtonMessage {
	/**
	 * Four ints on the wire in this order: button, then the anvil's x, y and z.
	 */
	protected final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer() writes; the two must change together.
	 */
	protected AnvilButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	protected AnvilButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AnvilButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** Runs the button on the server for the player who sent it. */
	protected static void handler(AnvilButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier, HashMap<String, Object> guistate) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread, since the world must not be touched from the network
		// thread; the sender is the player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, guistate));
		context.setPacketHandled(true);
	}

	/**
	 * Also runs the button directly, without going through the network.
	 */
	protected static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, Object> guistate) {
		Level world = entity.f_19853_;
		// Positions outside the world hold no anvil.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Only button 0 does anything; any other id is ignored.
		if (buttonID == 0)
			RepairAndRenameProcedure.execute(world, x, y, z, guistate);
	}
}
