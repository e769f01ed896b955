package com.selterio.randombutton.lobby;

import net.minecraft.*;

/**
 * The lobby is the overworld's square of radius RADIUS around the spawn, at all heights.
 */
public final class LobbyProtectionManager {
    public static final int RADIUS = 8;

    public static boolean isProtected(class_3218 level, class_2338 pos) {
        class_2338 spawn = level.method_74854().method_74897();
        return level.method_27983() == class_1937.field_25179
                && Math.abs(pos.method_10263() - spawn.method_10263()) <= RADIUS
                && Math.abs(pos.method_10260() - spawn.method_10260()) <= RADIUS;
    }
}
