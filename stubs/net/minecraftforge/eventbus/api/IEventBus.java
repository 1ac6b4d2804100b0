// Host stand-in (Forge 1.19.2), not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Removes the listeners that target, or that consumer, added. */
    void unregister(Object target);

    /** Returns true when a listener cancelled the event. */
    boolean post(Event event);
}
