// Stand-in for Forge's interface of this name (not Forge): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods; any other object its instance ones. */
	void register(Object target);

	boolean post(Event event);
}
