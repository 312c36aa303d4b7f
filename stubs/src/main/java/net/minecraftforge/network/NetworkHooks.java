// Stand-in for Forge's class of this name (not Forge): opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		// No previous menu is closed and no open event is posted here, unlike Forge's.
		player.f_36096_ = menu;
		// What the client does with the open-menu packet: the menu from the type's factory, then its screen.
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer local = minecraft.f_91074_;
		MenuType.MenuSupplier<?> constructor = menu.getType().constructor();
		AbstractContainerMenu clientMenu = constructor instanceof IContainerFactory<?> factory ? factory.create(id, local.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)) : constructor.create(id, local.m_150109_());
		local.f_36096_ = clientMenu;
		minecraft.m_91152_(MenuScreens.screenFor(clientMenu, local.m_150109_(), provider.m_5446_()));
	}
}
