// Stand-in for the game's class of this name (not the game): a sound, by name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
	@Override
	public String toString() {
		return location.toString();
	}
}
