/*
 * Registers the mod's items through a deferred register that the mod constructor attaches to the
 * mod event bus. Each block item is built from a Supplier of its block only when the item registry
 * is filled, so the block needs to exist by then, not when this class loads.
 */
package net.mcreator.moreanvils.init;

import java.util.function.Supplier;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.item.BedrockHammerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The bedrock hammer and one block item for each of the nine blocks, so the anvils can be held,
 * sold and placed.
 */
public class MoreanvilsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MoreanvilsMod.MODID);

	/**
	 * The six container anvils are plain fields, so a lambda wraps each one into a Supplier. The
	 * other three pass their RegistryObject, which already is one.
	 */
	public static final RegistryObject<Item> WOODANVIL = block("woodanvil", () -> MoreanvilsModBlocks.WOODANVIL);
	public static final RegistryObject<Item> COBBLESTONE_ANVIL = block("cobblestone_anvil", () -> MoreanvilsModBlocks.COBBLESTONE_ANVIL);
	public static final RegistryObject<Item> GRANITE_ANVIL = block("granite_anvil", () -> MoreanvilsModBlocks.GRANITE_ANVIL);
	public static final RegistryObject<Item> ANDESITE_ANVIL = block("andesite_anvil", () -> MoreanvilsModBlocks.ANDESITE_ANVIL);
	public static final RegistryObject<Item> DIORITE_ANVIL = block("diorite_anvil", () -> MoreanvilsModBlocks.DIORITE_ANVIL);
	public static final RegistryObject<Item> OBSIDIAN_ANVIL = block("obsidian_anvil", () -> MoreanvilsModBlocks.OBSIDIAN_ANVIL);
	public static final RegistryObject<Item> BEDROCK_ANVIL = block("bedrock_anvil", MoreanvilsModBlocks.BEDROCK_ANVIL);
	public static final RegistryObject<Item> AMETHYST_ANVIL = block("amethyst_anvil", MoreanvilsModBlocks.AMETHYST_ANVIL);
	public static final RegistryObject<Item> DIAMOND_ANVIL = block("diamond_anvil", MoreanvilsModBlocks.DIAMOND_ANVIL);
	/**
	 * The hammer is the only item here that is not a block item.
	 */
	public static final RegistryObject<Item> BEDROCK_HAMMER = REGISTRY.register("bedrock_hammer", BedrockHammerItem::new);

	/**
	 * Each call adds one entry to REGISTRY; the BlockItem takes default Item.Properties and the
	 * block read from the supplier at registration time.
	 */
	private static RegistryObject<Item> block(String registryname, Supplier<Block> block) {
		return REGISTRY.register(registryname, () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
