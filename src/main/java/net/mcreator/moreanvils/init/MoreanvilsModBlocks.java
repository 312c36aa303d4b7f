/*
 * Creates the mod's nine anvil blocks. Six are built while the class initialises, named by
 * register and queued in BLOCKS, then handed to the game's block registry when the Register event
 * fires. The bedrock, amethyst and diamond anvils are suppliers held in REGISTRY, which the mod
 * constructor attaches to the event bus and which builds them only when the registry is filled.
 */
package net.mcreator.moreanvils.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.block.AmethystAnvilBlock;
import net.mcreator.moreanvils.block.ContainerAnvilBlock;
import net.mcreator.moreanvils.block.DiamondAnvilBlock;
import net.mcreator.moreanvils.block.entity.AndesiteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.CobblestoneAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.DioriteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.GraniteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.ObsidianAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.WoodanvilBlockEntity;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The six container anvils are plain fields, since their block entity types are built from them in
 * static initialisers, and are registered on the Register event; the other three come from REGISTRY.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreanvilsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, MoreanvilsMod.MODID);
	/**
	 * Must stay above the block fields: static initialisers run top to bottom, and register adds
	 * to this list, which would still be null if it were declared further down.
	 */
	private static final List<Block> BLOCKS = new ArrayList<>();

	/**
	 * Wood anvil uses wood sound, hardness 2.5 and resistance 3.0, and it lacks the m_60999_ call
	 * that stone adds.
	 */
	public static final Block WOODANVIL = register("moreanvils:woodanvil", new ContainerAnvilBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60918_(SoundType.f_56736_).m_60913_(2.5F, 3.0F), WoodanvilBlockEntity::new));
	/**
	 * The four plain stone anvils share stone(3.5, 6.0) and differ only in their name and block
	 * entity supplier.
	 */
	public static final Block COBBLESTONE_ANVIL = register("moreanvils:cobblestone_anvil", new ContainerAnvilBlock(stone(3.5F, 6.0F), CobblestoneAnvilBlockEntity::new));
	public static final Block GRANITE_ANVIL = register("moreanvils:granite_anvil", new ContainerAnvilBlock(stone(3.5F, 6.0F), GraniteAnvilBlockEntity::new));
	public static final Block ANDESITE_ANVIL = register("moreanvils:andesite_anvil", new ContainerAnvilBlock(stone(3.5F, 6.0F), AndesiteAnvilBlockEntity::new));
	public static final Block DIORITE_ANVIL = register("moreanvils:diorite_anvil", new ContainerAnvilBlock(stone(3.5F, 6.0F), DioriteAnvilBlockEntity::new));
	/**
	 * Obsidian uses hardness 50 and resistance 1200, far above the other stone anvils.
	 */
	public static final Block OBSIDIAN_ANVIL = register("moreanvils:obsidian_anvil", new ContainerAnvilBlock(stone(50.0F, 1200.0F), ObsidianAnvilBlockEntity::new));

	/**
	 * A plain game AnvilBlock with hardness 50 and resistance 3600000; it has no block entity
	 * supplier, unlike the ContainerAnvilBlock fields above.
	 */
	public static final RegistryObject<Block> BEDROCK_ANVIL = REGISTRY.register("bedrock_anvil", () -> new AnvilBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60918_(SoundType.f_56749_).m_60913_(50.0F, 3600000.0F).m_60999_().m_60955_()));
	public static final RegistryObject<Block> AMETHYST_ANVIL = REGISTRY.register("amethyst_anvil", AmethystAnvilBlock::new);
	public static final RegistryObject<Block> DIAMOND_ANVIL = REGISTRY.register("diamond_anvil", DiamondAnvilBlock::new);

	/**
	 * Shared properties for the stone-family anvils: one map colour and sound, the given hardness
	 * and resistance passed to m_60913_, then m_60999_.
	 */
	private static BlockBehaviour.Properties stone(float hardness, float resistance) {
		return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60918_(SoundType.f_56742_).m_60913_(hardness, resistance).m_60999_();
	}

	/**
	 * Sets the full "moreanvils:" name on the block and queues it, returning the same block so the
	 * field can hold it; a repeated name would be handed to the registry twice.
	 */
	private static Block register(String registryname, Block block) {
		BLOCKS.add(block.setRegistryName(registryname));
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Registers every queued block in declaration order; toArray sizes the array from the
		// list, so the empty array only fixes its type.
		event.getRegistry().registerAll(BLOCKS.toArray(new Block[0]));
	}
}
