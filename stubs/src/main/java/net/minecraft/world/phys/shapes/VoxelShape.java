// Stand-in for the game's class of this name (not the game): a block's shape; Shapes has the empty and the full one.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
