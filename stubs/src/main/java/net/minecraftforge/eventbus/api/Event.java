// Stand-in for Forge's class of this name (not Forge): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
