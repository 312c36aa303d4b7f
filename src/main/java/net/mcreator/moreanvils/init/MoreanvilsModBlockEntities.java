/*
 * Builds one block entity type for each of the six anvil blocks as static fields, collecting each
 * in a list as it is created. When the block entity registry event fires on the mod bus, the whole
 * list goes to Forge. Building happens during class initialisation and reads the matching blocks
 * from MoreanvilsModBlocks, while registration waits for the event.
 */
package net.mcreator.moreanvils.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.moreanvils.block.entity.AndesiteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.CobblestoneAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.DioriteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.GraniteAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.ObsidianAnvilBlockEntity;
import net.mcreator.moreanvils.block.entity.WoodanvilBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreanvilsModBlockEntities {
    /**
     * Must stay above the fields that call register, since static initialisers run top to bottom
     * and register would otherwise add to a null list.
     */
    private static final List<BlockEntityType<?>> REGISTRY = new ArrayList<>();

    public static final BlockEntityType<?> WOODANVIL = register("moreanvils:woodanvil", MoreanvilsModBlocks.WOODANVIL, WoodanvilBlockEntity::new);
    public static final BlockEntityType<?> COBBLESTONE_ANVIL = register("moreanvils:cobblestone_anvil", MoreanvilsModBlocks.COBBLESTONE_ANVIL, CobblestoneAnvilBlockEntity::new);
    public static final BlockEntityType<?> GRANITE_ANVIL = register("moreanvils:granite_anvil", MoreanvilsModBlocks.GRANITE_ANVIL, GraniteAnvilBlockEntity::new);
    public static final BlockEntityType<?> ANDESITE_ANVIL = register("moreanvils:andesite_anvil", MoreanvilsModBlocks.ANDESITE_ANVIL, AndesiteAnvilBlockEntity::new);
    public static final BlockEntityType<?> DIORITE_ANVIL = register("moreanvils:diorite_anvil", MoreanvilsModBlocks.DIORITE_ANVIL, DioriteAnvilBlockEntity::new);
    public static final BlockEntityType<?> OBSIDIAN_ANVIL = register("moreanvils:obsidian_anvil", MoreanvilsModBlocks.OBSIDIAN_ANVIL, ObsidianAnvilBlockEntity::new);

    private static BlockEntityType<?> register(String registryname, Block block, BlockEntityType.BlockEntitySupplier<?> supplier) {
        // Pairs the constructor reference with its block, passes null to m_58966_, and attaches
        // the string name the registry uses.
        BlockEntityType<?> blockEntityType = BlockEntityType.Builder.m_155273_(supplier, block).m_58966_(null).setRegistryName(registryname);
        // Every type built here is queued in field order; only queued types reach registerAll.
        REGISTRY.add(blockEntityType);
        return blockEntityType;
    }

    @SubscribeEvent
    public static void registerTileEntity(RegistryEvent.Register<BlockEntityType<?>> event) {
        // Registers the six types in declaration order; the zero-length array lets toArray
        // allocate one sized to the list.
        event.getRegistry().registerAll(REGISTRY.toArray(new BlockEntityType[0]));
    }
}
