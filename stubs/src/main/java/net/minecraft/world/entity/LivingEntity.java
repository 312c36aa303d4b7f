// Stand-in for the game's class of this name (not the game): an entity that holds items and can be hit.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level) {
		super(level);
	}

	/** Tells nearby players that the item in this hand broke; the stand-in shows nothing. */
	public void m_21190_(InteractionHand hand) {
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}
}
