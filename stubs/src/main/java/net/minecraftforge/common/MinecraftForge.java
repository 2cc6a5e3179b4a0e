// Forge stand-in.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.fml.common.eventhandler.*;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object[]> listeners = new ArrayList<>();

        // A Class subscribes its static methods, an instance its instance methods.
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
                    listeners.add(new Object[]{target, m});
                }
            }
        }

        public boolean post(Event event) throws ReflectiveOperationException {
            // Listeners run in registration order with no priorities, and canceled events still
            // reach every listener, unlike Forge.
            for (Object[] l : listeners) {
                Method m = (Method) l[1];
                if (m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(l[0], event);
                }
            }
            return event.isCanceled();
        }
    }
}
