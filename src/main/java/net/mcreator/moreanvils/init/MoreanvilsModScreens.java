/*
 * On the client only, links each of three menu types to the constructor of its screen once client
 * setup runs.
 */
package net.mcreator.moreanvils.init;

import net.mcreator.moreanvils.client.gui.AnvilGUIScreen;
import net.mcreator.moreanvils.client.gui.CobblestoneAnvilGraphiczScreen;
import net.mcreator.moreanvils.client.gui.ObsidianAnvilGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MoreanvilsModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // Defers the three bindings to the main thread, because Forge dispatches setup events on
        // worker threads.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(MoreanvilsModMenus.ANVIL_GUI, AnvilGUIScreen::new);
            MenuScreens.m_96206_(MoreanvilsModMenus.COBBLESTONE_ANVIL_GRAPHICZ, CobblestoneAnvilGraphiczScreen::new);
            // The constructor reference fits because ObsidianAnvilGUIScreen takes the menu,
            // inventory and title in that order.
            MenuScreens.m_96206_(MoreanvilsModMenus.OBSIDIAN_ANVIL_GUI, ObsidianAnvilGUIScreen::new);
        });
    }
}
