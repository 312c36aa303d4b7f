/*
 * Builds a creative-inventory item group once the mod element framework calls initElements, and
 * stores it in a shared static field for other code to use.
 */
package net.mcreator.moreanvils.itemgroup;

import net.mcreator.moreanvils.MoreanvilsModElements;
import net.mcreator.moreanvils.block.CobblestoneAnvilBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MoreanvilsModElements.ModElement.Tag
public class MoreanvilsItemGroup extends MoreanvilsModElements.ModElement {
	/**
	 * Stays null until initElements runs, so it must not be read before then.
	 */
	public static ItemGroup tab;

	public MoreanvilsItemGroup(MoreanvilsModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmoreanvils") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built when the client asks for it, so
				// CobblestoneAnvilBlock.block must already be set by that time.
				return new ItemStack(CobblestoneAnvilBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
