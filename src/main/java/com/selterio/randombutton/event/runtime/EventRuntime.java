/*
 * Discards tracked entities after a tick budget; trackTemporary sets or replaces an entity's
 * count, and tick lowers every count once per server tick.
 */
package com.selterio.randombutton.event.runtime;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class EventRuntime {
    private static final Map<class_1297, Integer> TEMPORARY = new HashMap<>();

    public static void trackTemporary(class_1297 entity, int ticks) {
        TEMPORARY.put(entity, ticks);
    }

    /**
     * Runs at the end of every server tick; entities that are already removed are forgotten.
     */
    public static void tick(MinecraftServer server) {
        TEMPORARY.entrySet().removeIf(entry -> {
            if (entry.getKey().method_31481()) return true;
            int left = entry.getValue() - 1;
            entry.setValue(left);
            // A count of 2 becomes 1 on the first tick and 0 on the second, which discards the
            // entity.
            if (left > 0) return false;
            entry.getKey().method_31472();
            return true;
        });
    }
}
