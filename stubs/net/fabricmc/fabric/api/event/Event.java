// Stand-in for Fabric's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.*;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /**
     * Unlike Fabric's EventFactory, one invoker reads the live listener list.
     */
    public Event(Function<List<T>, T> invoker) { this.invoker = invoker.apply(listeners); }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }

    public static <T> class_1269 firstResult(List<T> listeners, Function<T, class_1269> call) {
        return listeners.stream().map(call).filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
    }
}
