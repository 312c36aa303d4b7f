/*
 * Mod entry point. The constructor attaches the deferred block and item registers to the mod event
 * bus. It then registers the three anvil screens' button messages on one network channel. Each
 * message takes the next id from messageID, so ids follow the order of the addNetworkMessage
 * calls. Both sides must therefore register the same messages in the same order for the ids to
 * match.
 */
package net.mcreator.moreanvils;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.mcreator.moreanvils.init.MoreanvilsModItems;
import net.mcreator.moreanvils.network.AnvilGUIButtonMessage;
import net.mcreator.moreanvils.network.CobblestoneAnvilGraphiczButtonMessage;
import net.mcreator.moreanvils.network.ObsidianAnvilGUIButtonMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("moreanvils")
public class MoreanvilsMod {
	public static final String MODID = "moreanvils";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol version "1", so changing
	 * PROTOCOL_VERSION makes copies with different values refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Shared static counter for message ids.
	 */
	private static int messageID = 0;

	public MoreanvilsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MoreanvilsModBlocks.REGISTRY.register(bus);
		MoreanvilsModItems.REGISTRY.register(bus);
		addNetworkMessage(AnvilGUIButtonMessage.class, AnvilGUIButtonMessage::buffer, AnvilGUIButtonMessage::new, AnvilGUIButtonMessage::handler);
		addNetworkMessage(CobblestoneAnvilGraphiczButtonMessage.class, CobblestoneAnvilGraphiczButtonMessage::buffer, CobblestoneAnvilGraphiczButtonMessage::new, CobblestoneAnvilGraphiczButtonMessage::handler);
		addNetworkMessage(ObsidianAnvilGUIButtonMessage.class, ObsidianAnvilGUIButtonMessage::buffer, ObsidianAnvilGUIButtonMessage::new, ObsidianAnvilGUIButtonMessage::handler);
	}

	/**
	 * Registers the message under the current messageID and then increments it, so the three calls
	 * in the constructor get ids 0, 1 and 2.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
