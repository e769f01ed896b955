/*
 * Random event that spawns a class_1642-based mob at a random ground spot outside the lobby, named
 * after the player and wearing the player's equipment. findSpawn searches for a free spot, and
 * execute then configures the mob, spawns it and hands it to EventRuntime.trackTemporary for
 * LIFETIME_TICKS. The registration happens only if method_8649 accepts the mob. The nested
 * MirrorZombie adds extra drops when the damage source's method_5529 is a player.
 */
package com.selterio.randombutton.event.events;

import com.selterio.randombutton.event.EventContext;
import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.event.runtime.EventRuntime;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

public final class MirrorDoubleEvent implements RandomEvent {

    /**
     * 1800 ticks, which is ninety seconds at the game's 20 ticks per second, passed to
     * EventRuntime.trackTemporary.
     */
    private static final int LIFETIME_TICKS = 1800;

    @Override
    public String name() {
        return "Mirror Double";
    }

    @Override
    public class_2561 displayName() {
        return class_2561.method_43471("event.randombutton.mirror_double");
    }

    @Override
    public EventDisposition disposition() {
        return EventDisposition.HARMFUL;
    }

    @Override
    public void execute(class_3218 level, class_3222 player, class_2338 origin) {
        EventContext context = new EventContext(level, player, origin);
        class_2338 spawn = findSpawn(context);
        // If none of findSpawn's 16 tries fits, the event ends with nothing spawned.
        if (spawn == null) return;

        MirrorZombie doubleMob = new MirrorZombie(level);
        doubleMob.method_5725(spawn, level.field_9229.method_43057() * 360.0F, 0.0F);
        doubleMob.method_5943(level, level.method_8404(spawn), class_3730.field_16467, null);
        doubleMob.method_7217(false);
        doubleMob.method_5665(class_2561.method_43469("entity.randombutton.mirror_double", player.method_5476()));
        doubleMob.method_5880(true);

        // Copy the player's equipment without letting it drop
        for (class_1304 slot : class_1304.values()) {
            class_1799 equipped = player.method_6118(slot);
            // Empty slots get class_1799.field_8037, while non-empty ones go through method_46651
            // with a count argument of 1 instead of being set directly.
            doubleMob.method_5673(slot, equipped.method_7960() ? class_1799.field_8037 : equipped.method_46651(1));
            doubleMob.method_5946(slot, 0.0F);
        }

        doubleMob.method_5952(false);
        doubleMob.method_5980(player);
        doubleMob.method_5971();

        // trackTemporary runs only when method_8649 reports success, so a mob that fails to spawn
        // is never registered.
        if (level.method_8649(doubleMob)) {
            EventRuntime.trackTemporary(doubleMob, LIFETIME_TICKS);
        }
    }

    private static class_2338 findSpawn(EventContext context) {
        class_3218 level = context.level();
        // At most 16 random positions are tried. A spot is accepted only when the block below
        // passes method_26206 on its field_11036 face and has no fluid (method_15769), and both
        // the feet and head blocks pass method_26215.
        for (int attempt = 0; attempt < 16; attempt++) {
            class_2338 feet = context.randomGroundOutsideLobby();
            class_2338 ground = feet.method_10074();
            if (level.method_8320(ground).method_26206(level, ground, class_2350.field_11036)
                    && level.method_8316(ground).method_15769()
                    && level.method_8320(feet).method_26215()
                    && level.method_8320(feet.method_10084()).method_26215()) {
                return feet;
            }
        }
        return null;
    }

    private static final class MirrorZombie extends class_1642 {

        private MirrorZombie(class_1937 level) {
            super(class_1299.field_6051, level);
        }

        @Override
        protected void method_6099(class_3218 level, class_1282 source, boolean recentlyHit) {
            super.method_6099(level, source, recentlyHit);
            // Extra drops come only when the source's method_5529 is a player. Any other death
            // gets just what super.method_6099 produces.
            if (source.method_5529() instanceof class_3222) {
                method_5775(level, new class_1799(class_1802.field_8687, 5));
                method_5775(level, new class_1799(class_1802.field_8287, 3));
            }
        }
    }
}
