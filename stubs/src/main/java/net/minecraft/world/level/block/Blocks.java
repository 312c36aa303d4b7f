// Stand-in for the game's class of this name (not the game): the game's blocks that the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers a few blocks and adds those flagged mineable to a block tag in code, where the game
 * reads tag contents from data files.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()), false);
	public static final Block f_50081_ = register("torch", new Block(Properties.m_284310_().m_60910_()), false);
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()), true);
	public static final Block f_50090_ = register("diamond_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()), true);
	public static final Block f_50074_ = register("gold_block", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60999_()), true);
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)), false);
	public static final Block f_50322_ = register("anvil", new AnvilBlock(Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60999_()), true);

	private static Block register(String name, Block block, boolean mineableWithPickaxe) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		if (mineableWithPickaxe)
			BlockTags.f_144282_.add(block);
		return block;
	}
}
