// Stand-in for the game's class of this name (not the game): the connection a packet came in on.
package net.minecraft.network;

public class Connection {
}
