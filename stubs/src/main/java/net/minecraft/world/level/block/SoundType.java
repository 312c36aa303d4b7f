// Stand-in for the game's class of this name (not the game): the sounds a block makes, by name.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType("wood");
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56749_ = new SoundType("anvil");
	public static final SoundType f_154654_ = new SoundType("amethyst");

	public final String name;

	private SoundType(String name) {
		this.name = name;
	}
}
