// Stand-in for the game's server.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld;

    public MinecraftServer(long seed) { overworld = new class_3218(this, class_1937.field_25179, seed); }
    public class_3218 method_30002() { return overworld; }
    /**
     * Only the end-of-tick event fires, and no world or entity is ticked, unlike the real server.
     */
    public void tick() { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
