// Host stand-in (Forge 1.19.2), not the real class: listeners run in the order they were added; one added while an
// event is posted first hears the next event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                add(target, (Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Listener " + method + " failed", e);
                    }
                });
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        add(listener, type, listener);
    }

    /** Reads the event type from the consumer's class, so the consumer must name it, as an anonymous class does. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        ParameterizedType consumer = (ParameterizedType) listener.getClass().getGenericInterfaces()[0];
        add(listener, (Class<T>) consumer.getActualTypeArguments()[0], listener);
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.target() == target);
    }

    private <T extends Event> void add(Object target, Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(target, event -> {
            if (type.isInstance(event)) listener.accept(type.cast(event));
        }));
    }

    @Override
    public boolean post(Event event) {
        List.copyOf(listeners).forEach(listener -> listener.call().accept(event));
        return event.isCanceled();
    }
}
