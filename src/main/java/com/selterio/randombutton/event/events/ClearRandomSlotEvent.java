/*
 * Random event that picks one occupied inventory slot at random and replaces its stack with
 * class_1799.field_8037. eligibleSlots builds the candidate list that both canRun and execute use,
 * leaving out empty slots and lobby recall items. As a result the event runs only when at least
 * one slot qualifies.
 */
package com.selterio.randombutton.event.events;

import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.lobby.LobbyReturnManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ClearRandomSlotEvent implements RandomEvent {

    /**
     * Scan bound: slots 0 through 35 are checked, and higher indices are never considered.
     */
    private static final int INVENTORY_SLOTS = 36;

    @Override
    public String name() {
        return "Clear Random Slot";
    }

    @Override
    public EventDisposition disposition() {
        return EventDisposition.HARMFUL;
    }

    @Override
    public boolean canRun(class_3218 level, class_3222 player, class_2338 origin) {
        return !eligibleSlots(player).isEmpty();
    }

    @Override
    public void execute(class_3218 level, class_3222 player, class_2338 origin) {
        List<Integer> slots = eligibleSlots(player);
        // Guards the draw below, which needs a non-empty list, when execute is called without
        // canRun.
        if (slots.isEmpty()) return;

        // The pick is made from the eligible list, not from all 36 slots: with eligible slots [0,
        // 4, 9], a draw of 2 clears slot 9.
        int slot = slots.get(level.field_9229.method_43048(slots.size()));
        player.method_31548().method_5447(slot, class_1799.field_8037);
    }

    private static List<Integer> eligibleSlots(class_3222 player) {
        List<Integer> slots = new ArrayList<>();
        for (int slot = 0; slot < INVENTORY_SLOTS; slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (!stack.method_7960() && !LobbyReturnManager.isRecallItem(stack)) {
                slots.add(slot);
            }
        }
        return slots;
    }
}
