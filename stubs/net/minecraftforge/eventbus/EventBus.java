package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/**
 * Stand-in for Forge's event bus: finds the listeners marked with Forge's SubscribeEvent and
 * hands the dispatch on to NeoForge's bus library.
 */
public final class EventBus {
    private final IEventBus bus = BusBuilder.builder().build();

    /** Adds each public method of the object that is marked with SubscribeEvent as a listener. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                addListener(target, method, method.getParameterTypes()[0].asSubclass(Event.class));
            }
        }
    }

    private <T extends Event> void addListener(Object target, Method method, Class<T> eventType) {
        bus.addListener(eventType, event -> {
            try {
                method.invoke(target, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Returns whether a listener cancelled the event. */
    public boolean post(Event event) {
        return bus.post(event).isCanceled();
    }
}
