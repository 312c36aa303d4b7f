// Stand-in for Forge's enum of this name (not Forge): the two kinds of game program.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
