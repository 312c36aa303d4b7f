// Stand-in for the game's class of this name (not the game): something in a level with a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
	public Level f_19853_;
	public double x, y, z;
	public float yRot;
	public float f_19789_;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20186_() {
		return y;
	}

	public BlockPos blockPosition() {
		return new BlockPos(x, y, z);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void tick() {
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}
}
