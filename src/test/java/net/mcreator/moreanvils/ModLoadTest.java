/*
 * Loads the mod through ExampleHost and checks what it registers. Blocks and items are registered
 * under the moreanvils namespace, along with block entity and menu types. It also checks the
 * screen bound to the anvil menu, the order of the network messages and the weaponsmith's level 3
 * trade.
 */
package net.mcreator.moreanvils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Random;

import example.ExampleHost;
import net.mcreator.moreanvils.block.AmethystAnvilBlock;
import net.mcreator.moreanvils.block.entity.WoodanvilBlockEntity;
import net.mcreator.moreanvils.client.gui.AnvilGUIScreen;
import net.mcreator.moreanvils.init.MoreanvilsModBlockEntities;
import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.mcreator.moreanvils.init.MoreanvilsModItems;
import net.mcreator.moreanvils.init.MoreanvilsModMenus;
import net.mcreator.moreanvils.network.AnvilGUIButtonMessage;
import net.mcreator.moreanvils.network.CobblestoneAnvilGraphiczButtonMessage;
import net.mcreator.moreanvils.network.ObsidianAnvilGUIButtonMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@Test
	void theLoaderRegistersTheModsBlocksItemsTypesMenusMessagesAndTrades() {
		Minecraft game = ExampleHost.start();

		// MoreanvilsModBlocks.WOODANVIL is compared by identity with the registry entry, so it is
		// the registered block itself.
		assertSame(MoreanvilsModBlocks.WOODANVIL, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("moreanvils:woodanvil")));
		assertInstanceOf(AmethystAnvilBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("moreanvils:amethyst_anvil")));
		assertSame(MoreanvilsModItems.BEDROCK_ANVIL.get(), MoreanvilsModBlocks.BEDROCK_ANVIL.get().m_5456_());
		// Exactly ten item ids are in the moreanvils namespace.
		assertEquals(10, ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("moreanvils")).count());

		BlockPos pos = new BlockPos(3, 64, 3);
		// The WOODANVIL block entity type builds a WoodanvilBlockEntity for the wood anvil's
		// default state at pos.
		assertInstanceOf(WoodanvilBlockEntity.class, MoreanvilsModBlockEntities.WOODANVIL.m_155264_(pos, MoreanvilsModBlocks.WOODANVIL.m_49966_()));
		assertSame(MoreanvilsModBlockEntities.OBSIDIAN_ANVIL, ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("moreanvils:obsidian_anvil")));

		game.serverLevel.m_7731_(pos, MoreanvilsModBlocks.WOODANVIL.m_49966_(), 3);
		ServerPlayer player = game.f_91074_.serverPlayer;
		MenuProvider anvil = (MenuProvider) game.serverLevel.m_7702_(pos);
		// The placed anvil's block entity is used as the MenuProvider and asked for a menu with id
		// 1 for the server player.
		var menu = anvil.m_7208_(1, player.m_150109_(), player);
		assertSame(MoreanvilsModMenus.ANVIL_GUI, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("moreanvils:anvil_gui")));
		assertSame(MoreanvilsModMenus.ANVIL_GUI, menu.getType());
		// MenuScreens maps that menu type to AnvilGUIScreen.
		assertInstanceOf(AnvilGUIScreen.class, MenuScreens.screenFor(menu, player.m_150109_(), anvil.m_5446_()));

		// List.copyOf keeps the key set's iteration order, so the registration order of the three
		// button messages is checked.
		assertEquals(List.of(AnvilGUIButtonMessage.class, CobblestoneAnvilGraphiczButtonMessage.class, ObsidianAnvilGUIButtonMessage.class), List.copyOf(MoreanvilsMod.PACKET_HANDLER.registeredMessages().keySet()));

		// The first level 3 listing of VillagerProfession.f_35599_, built with a null entity,
		// yields the bedrock anvil.
		MerchantOffer offer = VillagerTrades.TRADES.get(VillagerProfession.f_35599_).get(3).get(0).m_5670_(null, new Random());
		assertSame(MoreanvilsModItems.BEDROCK_ANVIL.get(), offer.m_45368_().m_41720_());
	}
}
