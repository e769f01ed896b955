/*
 * Gives the player a recall item and lets it return them to the overworld spawn from any
 * dimension; giveRecallItem adds one only when no inventory slot holds one already.
 */
package com.selterio.randombutton.lobby;

import java.util.Set;

import net.minecraft.*;

/**
 * The recall item is a recovery compass; no event clears it and it can't be dropped.
 */
public final class LobbyReturnManager {
    public static boolean isRecallItem(class_1799 stack) {
        return stack.method_31574(class_1802.field_38747);
    }

    public static boolean hasRecallItem(class_1657 player) {
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (isRecallItem(inventory.method_5438(slot))) return true;
        }
        return false;
    }

    public static void giveRecallItem(class_1657 player) {
        if (!hasRecallItem(player)) {
            player.method_31548().method_7394(new class_1799(class_1802.field_38747, 1));
        }
    }

    public static class_1269 useRecallItem(class_1657 player, class_1937 world, class_1268 hand) {
        // Other world types and other items return field_5811, so the use goes on as normal.
        if (!(world instanceof class_3218 level) || !isRecallItem(player.method_5998(hand))) return class_1269.field_5811;
        class_3218 overworld = level.method_8503().method_30002();
        class_2338 spawn = overworld.method_74854().method_74897();
        // The 0.5 offsets centre the player on the spawn block: a spawn of 0, 64, 0 gives 0.5, 64,
        // 0.5.
        player.method_48105(overworld, spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, Set.of(), player.method_36454(), 0.0F, false);
        return class_1269.field_5812;
    }
}
