package com.selterio.randombutton.event;

import com.selterio.randombutton.lobby.LobbyProtectionManager;

import net.minecraft.*;

public record EventContext(class_3218 level, class_3222 player, class_2338 origin) {
    private static final int RANGE = 16;

    /**
     * A column within RANGE of the origin is drawn again while it is in the lobby.
     */
    public class_2338 randomGroundOutsideLobby() {
        class_2338 ground;
        do {
            int x = origin.method_10263() + level.field_9229.method_43048(RANGE * 2 + 1) - RANGE;
            int z = origin.method_10260() + level.field_9229.method_43048(RANGE * 2 + 1) - RANGE;
            ground = new class_2338(x, level.method_8624(class_2902.class_2903.field_13197, x, z), z);
        } while (LobbyProtectionManager.isProtected(level, ground));
        return ground;
    }
}
