// Stand-in for the game's enum of this name (not the game): a flip across a vertical plane.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The turn that gives a facing its mirror image: LEFT_RIGHT swaps north and south, FRONT_BACK east and west. */
	public Rotation m_54846_(Direction direction) {
		boolean alongZ = direction.stepZ != 0;
		boolean alongX = direction.stepX != 0;
		return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
