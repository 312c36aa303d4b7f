/*
 * Creates the three anvil menu types when the class loads and registers them with the game when
 * the menu Register event fires. Each type comes from a factory that also receives a buffer, so a
 * menu is built from the extra data sent on opening. AnvilContainerMenu reads the anvil's position
 * from that data.
 */
package net.mcreator.moreanvils.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.moreanvils.world.inventory.AnvilGUIMenu;
import net.mcreator.moreanvils.world.inventory.CobblestoneAnvilGraphiczMenu;
import net.mcreator.moreanvils.world.inventory.ObsidianAnvilGUIMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreanvilsModMenus {
	/**
	 * Like the block list, this list must sit above the menu fields, since register adds to it
	 * while they are initialised.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();

	/**
	 * Wood anvil menu; cobblestone, granite, andesite and diorite share the next one, and obsidian
	 * has its own.
	 */
	public static final MenuType<AnvilGUIMenu> ANVIL_GUI = register("moreanvils:anvil_gui", AnvilGUIMenu::new);
	public static final MenuType<CobblestoneAnvilGraphiczMenu> COBBLESTONE_ANVIL_GRAPHICZ = register("moreanvils:cobblestone_anvil_graphicz", CobblestoneAnvilGraphiczMenu::new);
	public static final MenuType<ObsidianAnvilGUIMenu> OBSIDIAN_ANVIL_GUI = register("moreanvils:obsidian_anvil_gui", ObsidianAnvilGUIMenu::new);

	/**
	 * Names the type with its full "moreanvils:" id and queues it, returning it for the field.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = IForgeMenuType.create(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// Registers all queued menu types in declaration order.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
