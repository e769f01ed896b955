/*
 * Random event that empties the player's held stack. canRun allows it only when that stack is
 * non-empty and is not a lobby recall item, and execute repeats the same check before acting.
 */
package com.selterio.randombutton.event.events;

import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.lobby.LobbyReturnManager;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ClearHeldItemEvent implements RandomEvent {

    @Override
    public String name() {
        return "Clear Held Item";
    }

    @Override
    public EventDisposition disposition() {
        return EventDisposition.HARMFUL;
    }

    @Override
    public boolean canRun(class_3218 level, class_3222 player, class_2338 origin) {
        // Recall items are excluded so this event never removes the stack LobbyReturnManager
        // recognises.
        class_1799 held = player.method_6047();
        return !held.method_7960() && !LobbyReturnManager.isRecallItem(held);
    }

    @Override
    public void execute(class_3218 level, class_3222 player, class_2338 origin) {
        // Repeated here so a direct call to execute that skips canRun still never clears an empty
        // hand or the recall item.
        if (!canRun(level, player, origin)) return;
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }
}
