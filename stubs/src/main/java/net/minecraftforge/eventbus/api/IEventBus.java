// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an instance its instance methods. */
    void register(Object target);

    /** Calls every listener whose parameter type the event is. */
    boolean post(Event event);
}
