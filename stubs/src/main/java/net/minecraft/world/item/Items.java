// Stand-in for the game's class of this name (not the game): the game's items that the mod and its tests use.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * A plain Item here; the game's diamond pickaxe is a PickaxeItem.
	 */
	public static final Item f_42390_ = register("diamond_pickaxe", new Item(new Item.Properties().m_41503_(1561)));
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item DIAMOND_BLOCK = block(Blocks.f_50090_);
	public static final Item GOLD_BLOCK = block(Blocks.f_50074_);

	private static Item block(Block block) {
		return register(block.getRegistryName().m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
