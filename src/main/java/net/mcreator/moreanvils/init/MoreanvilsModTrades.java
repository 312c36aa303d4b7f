package net.mcreator.moreanvils.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MoreanvilsModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// These trades are added only for the weaponsmith.
		if (event.getType() == VillagerProfession.f_35599_) {
			// This is a level-3 trade costing 24 diamond blocks plus 8 gold blocks for one bedrock
			// anvil. It allows 10 uses, gives 5 experience and has a 0.05 price multiplier.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Blocks.f_50090_, 24), new ItemStack(Blocks.f_50074_, 8), new ItemStack(MoreanvilsModBlocks.BEDROCK_ANVIL.get()), 10, 5, 0.05f));
			// This is a level-2 trade that gives the bedrock hammer for one diamond pickaxe plus 8
			// diamond blocks. It has the same limits as the level-3 trade.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42390_), new ItemStack(Blocks.f_50090_, 8), new ItemStack(MoreanvilsModItems.BEDROCK_HAMMER.get()), 10, 5, 0.05f));
		}
	}
}
