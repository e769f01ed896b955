/*
 * A running event tied to one player, advanced through the server's ticks.
 */
package com.selterio.randombutton.event.runtime;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public interface ActiveEvent {
    UUID playerId();

    boolean tick(MinecraftServer server);
}
