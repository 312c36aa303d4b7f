// Stand-in for the game's interface of this name (not the game).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
