/*
 * Puts a StructureScenario on a random site near the press: up to 16 attempts each take a ground
 * column outside the lobby, and the first suiting site whose start returns true ends the event;
 * otherwise nothing is built.
 */
package com.selterio.randombutton.event.structure;

import com.selterio.randombutton.event.EventContext;
import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.lobby.LobbyProtectionManager;

import net.minecraft.*;

public record StructureEvent(String name, EventDisposition disposition, StructureScenario scenario) implements RandomEvent {

    @Override
    public void execute(class_3218 level, class_3222 player, class_2338 origin) {
        EventContext context = new EventContext(level, player, origin);
        for (int attempt = 0; attempt < 16; attempt++) {
            class_2338 center = context.randomGroundOutsideLobby();
            if (suits(level, center) && scenario.start(context, center)) return;
        }
    }

    /**
     * The site's columns are outside the lobby, and their heights differ by at most maxSlope().
     */
    private boolean suits(class_3218 level, class_2338 center) {
        int radius = scenario.siteRadius();
        int lowest = Integer.MAX_VALUE, highest = Integer.MIN_VALUE;
        for (int x = center.method_10263() - radius; x <= center.method_10263() + radius; x++) {
            for (int z = center.method_10260() - radius; z <= center.method_10260() + radius; z++) {
                int top = level.method_8624(class_2902.class_2903.field_13197, x, z);
                // Any protected column rejects the site: with siteRadius 8 and an origin at spawn,
                // each center lies within 16 of spawn on both axes, so every site reaches the
                // lobby.
                if (LobbyProtectionManager.isProtected(level, new class_2338(x, top, z))) return false;
                lowest = Math.min(lowest, top);
                highest = Math.max(highest, top);
            }
        }
        // In the test's stone checkerboard a radius-1 site has tops of 64 and 65, a spread of 1,
        // so maxSlope 0 rejects it and 1 accepts it.
        return highest - lowest <= scenario.maxSlope();
    }
}
