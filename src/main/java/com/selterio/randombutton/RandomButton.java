/*
 * Turns a main-hand press of the lobby button into one random event drawn from EVENTS.
 * onInitialize hooks EventRuntime.tick to the end of each server tick, pressButton to block use
 * and LobbyReturnManager.useRecallItem to item use.
 */
package com.selterio.randombutton;

import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.event.events.*;
import com.selterio.randombutton.event.runtime.EventRuntime;
import com.selterio.randombutton.event.structure.*;
import com.selterio.randombutton.lobby.*;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;

public final class RandomButton implements ModInitializer {
    /**
     * Tests reach entries by index (2 is the mirror double, 3 the wandering trader, the last the
     * lava pyramid), so reordering them breaks those tests.
     */
    public static final List<RandomEvent> EVENTS = List.of(
            new ClearHeldItemEvent(),
            new ClearRandomSlotEvent(),
            new MirrorDoubleEvent(),
            new WanderingTraderEvent(),
            new StructureEvent("Lava Pyramid", EventDisposition.HARMFUL, new LavaPyramidScenario())
    );

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(EventRuntime::tick);
        UseBlockCallback.EVENT.register(RandomButton::pressButton);
        UseItemCallback.EVENT.register(LobbyReturnManager::useRecallItem);
    }

    /**
     * PASS lets the button click as usual.
     */
    private static class_1269 pressButton(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        // All five checks must hold: only the field_5808 hand counts, and the button must lie
        // inside the lobby, so a button at x 9 does nothing.
        if (hand == class_1268.field_5808 && world instanceof class_3218 level && player instanceof class_3222 serverPlayer
                && level.method_8320(pos).method_27852(class_2246.field_10494) && LobbyProtectionManager.isProtected(level, pos)) {
            LobbyReturnManager.giveRecallItem(serverPlayer);
            List<RandomEvent> runnable = EVENTS.stream().filter(event -> event.canRun(level, serverPlayer, pos)).toList();
            // The index is drawn from level.field_9229 with runnable.size() as its bound, so only
            // events whose canRun passed can be chosen.
            RandomEvent event = runnable.get(level.field_9229.method_43048(runnable.size()));
            serverPlayer.method_7353(event.displayName(), false);
            event.execute(level, serverPlayer, pos);
        }
        return class_1269.field_5811;
    }
}
