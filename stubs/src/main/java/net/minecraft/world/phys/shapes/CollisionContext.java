// Stand-in for the game's interface of this name (not the game): who asks for a shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
