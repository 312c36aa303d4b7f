// Stand-in for the game's class of this name (not the game): a kind of menu and how a client makes it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MenuType<T extends AbstractContainerMenu> extends ForgeRegistryEntry<MenuType<?>> {
	public static final MenuType<AnvilMenu> ANVIL = new MenuType<AnvilMenu>(AnvilMenu::new).setType("minecraft:anvil");

	private final MenuSupplier<T> constructor;

	public MenuType(MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	private MenuType<T> setType(String name) {
		setRegistryName(name);
		return this;
	}

	public MenuSupplier<T> constructor() {
		return constructor;
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int id, Inventory inventory);
	}
}
