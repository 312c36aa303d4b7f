// Stand-in for the game's enum of this name (not the game).
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, BLOCKS, PLAYERS
}
