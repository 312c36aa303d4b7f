// Stand-in for the game's class of this name (not the game): a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283889_ = new MapColor(0x7F3FB2);
	public static final MapColor f_283821_ = new MapColor(0x5CDBD5);
	public static final MapColor f_283947_ = new MapColor(0x707070);
	public static final MapColor f_283825_ = new MapColor(0x8F7748);

	public final int col;

	private MapColor(int col) {
		this.col = col;
	}
}
