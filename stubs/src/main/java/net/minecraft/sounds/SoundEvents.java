// Stand-in for the game's class of this name (not the game): the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11664_ = sound("block.anvil.break");
	public static final SoundEvent f_11668_ = sound("block.anvil.land");
	public static final SoundEvent f_144242_ = sound("block.amethyst_block.break");
	public static final SoundEvent f_144243_ = sound("block.amethyst_block.chime");
	public static final SoundEvent f_12198_ = sound("block.stone.break");

	private static SoundEvent sound(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
