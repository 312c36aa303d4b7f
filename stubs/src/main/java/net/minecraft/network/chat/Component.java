// Stand-in for the game's interface of this name (not the game): a piece of text shown to the player.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
