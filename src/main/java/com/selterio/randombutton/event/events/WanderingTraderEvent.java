/*
 * Random event that spawns a trader entity next to the player and stocks it with five extra offers
 * drawn at random from three fixed pools. findSpawn tests eight fixed offsets around the player's
 * own position, not origin, and canRun succeeds only if one fits. execute repeats that search
 * before creating and configuring the entity. addSpecialOffers draws 1 supply, 3 gear and 1 rare
 * offer, and toOffer turns each Trade into a class_1914. A trader that spawns successfully is
 * tracked by EventRuntime for the same VISIT_TICKS given to method_18013.
 */
package com.selterio.randombutton.event.events;

import com.selterio.randombutton.event.EventDisposition;
import com.selterio.randombutton.event.RandomEvent;
import com.selterio.randombutton.event.runtime.EventRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1914;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3989;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

public final class WanderingTraderEvent implements RandomEvent {

    /**
     * 3 * 60 * 20 = 3600 ticks, which is three minutes at 20 ticks per second.
     */
    private static final int VISIT_TICKS = 3 * 60 * 20;

    /**
     * Entries read item, count, emerald price, diamond price, uses. For example, the first entry
     * gives 8 items for 2 emeralds, with no diamonds, and can be used 3 times.
     */
    private static final List<Trade> SUPPLIES = List.of(
            trade(class_1802.field_8229, 8, 2, 0, 3),
            trade(class_1802.field_8463, 1, 5, 0, 3),
            trade(class_1802.field_8634, 4, 8, 0, 3),
            trade(class_1802.field_8287, 8, 6, 0, 3),
            trade(class_1802.field_8281, 8, 7, 0, 3),
            trade(class_1802.field_8107, 32, 4, 0, 3),
            trade(class_1802.field_8477, 1, 14, 0, 2)
    );

    /**
     * A pool of ten enchanted single items, three of which go to each trader with no repeats.
     */
    private static final List<Trade> GEAR = List.of(
            trade(class_1802.field_8371, 1, 18, 0, 2, enchant(class_1893.field_9118, 3)),
            trade(class_1802.field_8802, 1, 46, 0, 1, enchant(class_1893.field_9118, 4), enchant(class_1893.field_9119, 3)),
            trade(class_1802.field_8377, 1, 48, 0, 1, enchant(class_1893.field_9131, 4), enchant(class_1893.field_9130, 2)),
            trade(class_1802.field_8556, 1, 44, 0, 1, enchant(class_1893.field_9131, 4), enchant(class_1893.field_9119, 3)),
            trade(class_1802.field_8058, 1, 54, 0, 1, enchant(class_1893.field_9111, 4), enchant(class_1893.field_9119, 3)),
            trade(class_1802.field_8285, 1, 42, 0, 1, enchant(class_1893.field_9111, 4), enchant(class_1893.field_9129, 4)),
            trade(class_1802.field_8102, 1, 48, 0, 1, enchant(class_1893.field_9103, 5), enchant(class_1893.field_9125, 1), enchant(class_1893.field_9119, 3)),
            trade(class_1802.field_8399, 1, 30, 0, 1, enchant(class_1893.field_9098, 3), enchant(class_1893.field_9132, 4)),
            trade(class_1802.field_8255, 1, 24, 0, 1, enchant(class_1893.field_9119, 3), enchant(class_1893.field_9101, 1)),
            trade(class_1802.field_8547, 1, 56, 0, 1, enchant(class_1893.field_9120, 3), enchant(class_1893.field_9106, 5))
    );

    /**
     * The only pool with nonzero diamond prices (8 or 16), so only these offers get a second cost.
     */
    private static final List<Trade> RARE = List.of(
            trade(class_1802.field_8802, 1, 64, 8, 1, enchant(class_1893.field_9118, 5), enchant(class_1893.field_9110, 3), enchant(class_1893.field_9119, 3)),
            trade(class_1802.field_22022, 1, 64, 16, 1, enchant(class_1893.field_9118, 5), enchant(class_1893.field_9124, 2), enchant(class_1893.field_9101, 1)),
            trade(class_1802.field_22024, 1, 64, 16, 1, enchant(class_1893.field_9131, 5), enchant(class_1893.field_9130, 3), enchant(class_1893.field_9101, 1)),
            trade(class_1802.field_22028, 1, 64, 16, 1, enchant(class_1893.field_9111, 4), enchant(class_1893.field_9119, 3), enchant(class_1893.field_9101, 1)),
            trade(class_1802.field_8833, 1, 64, 16, 1),
            trade(class_1802.field_8367, 1, 64, 8, 1)
    );

    /**
     * Candidate spots at the player's height, two blocks out: the four axis directions come first,
     * then the four diagonals, and findSpawn keeps the first one that fits.
     */
    private static final int[][] OFFSETS = {
            {2, 0}, {-2, 0}, {0, 2}, {0, -2},
            {2, 2}, {-2, 2}, {2, -2}, {-2, -2}
    };

    @Override
    public String name() {
        return "Wandering Trader";
    }

    @Override
    public class_2561 displayName() {
        return class_2561.method_43471("event.randombutton.wandering_trader");
    }

    @Override
    public EventDisposition disposition() {
        return EventDisposition.BENEFICIAL;
    }

    @Override
    public boolean canRun(class_3218 level, class_3222 player, class_2338 origin) {
        return findSpawn(level, player.method_24515()) != null;
    }

    @Override
    public void execute(class_3218 level, class_3222 player, class_2338 origin) {
        class_2338 spawn = findSpawn(level, player.method_24515());
        if (spawn == null) return;

        class_3989 trader = class_1299.field_17713.method_5883(level, class_3730.field_16467);
        // A null from method_5883 ends the event with nothing spawned.
        if (trader == null) return;

        trader.method_5725(spawn, level.field_9229.method_43057() * 360.0F, 0.0F);
        trader.method_5943(level, level.method_8404(spawn), class_3730.field_16467, null);
        trader.method_5665(class_2561.method_43471("entity.randombutton.wandering_baryha"));
        trader.method_5880(true);
        trader.method_18013(VISIT_TICKS);
        trader.method_18069(spawn);
        addSpecialOffers(level, trader);

        if (level.method_8649(trader)) {
            EventRuntime.trackTemporary(trader, VISIT_TICKS);
        }
    }

    private static void addSpecialOffers(class_3218 level, class_3989 trader) {
        addRandomOffers(level, trader, SUPPLIES, 1);
        addRandomOffers(level, trader, GEAR, 3);
        addRandomOffers(level, trader, RARE, 1);
    }

    private static void addRandomOffers(class_3218 level, class_3989 trader, List<Trade> pool, int count) {
        // The pool is copied because List.of lists reject remove. Drawing from the copy also
        // prevents the same trade from being picked twice in one call.
        List<Trade> remaining = new ArrayList<>(pool);
        // The pools hold 7, 10 and 6 entries against counts of 1, 3 and 1, so the copy is never
        // emptied mid-loop.
        for (int i = 0; i < count; i++) {
            Trade trade = remaining.remove(level.field_9229.method_43048(remaining.size()));
            // Offers are appended to whatever method_8264 already holds. The same item can still
            // appear twice, because field_8802 is in both GEAR and RARE.
            trader.method_8264().add(toOffer(level, trade));
        }
    }

    private static class_1914 toOffer(class_3218 level, Trade trade) {
        class_1799 result = new class_1799(trade.item(), trade.count());
        // Enchantment keys are resolved through the world's registry at offer time, so the static
        // pools hold only keys.
        class_2378<class_1887> enchantments = level.method_30349().method_30530(class_7924.field_41265);
        for (EnchantmentSpec enchantment : trade.enchantments()) {
            result.method_7978(enchantments.method_46747(enchantment.key()), enchantment.level());
        }

        // A diamond price of 0 means no second cost: SUPPLIES entries yield Optional.empty(),
        // while the first RARE entry yields a second cost of 8 field_8477.
        Optional<class_9306> diamonds = trade.diamonds() == 0 ? Optional.empty() : Optional.of(new class_9306(class_1802.field_8477, trade.diamonds()));
        return new class_1914(new class_9306(class_1802.field_8687, trade.emeralds()), diamonds, result, trade.uses(), 5, 0.0F);
    }

    /**
     * Varargs let entries without enchantments, such as the last two in RARE, pass nothing and get
     * an empty list.
     */
    private static Trade trade(class_1792 item, int count, int emeralds, int diamonds, int uses, EnchantmentSpec... enchantments) {
        return new Trade(item, count, emeralds, diamonds, uses, List.of(enchantments));
    }

    private static EnchantmentSpec enchant(class_5321<class_1887> key, int level) {
        return new EnchantmentSpec(key, level);
    }

    /**
     * Searches at the same height only. A spot counts when the block below passes method_26216 and
     * both the feet and head blocks pass method_26215, and the method returns null when all eight
     * offsets fail.
     */
    private static class_2338 findSpawn(class_3218 level, class_2338 playerPos) {
        for (int[] offset : OFFSETS) {
            class_2338 feet = playerPos.method_10069(offset[0], 0, offset[1]);
            if (level.method_8320(feet.method_10074()).method_26216()
                    && level.method_8320(feet).method_26215()
                    && level.method_8320(feet.method_10084()).method_26215()) {
                return feet;
            }
        }
        return null;
    }

    private record Trade(class_1792 item, int count, int emeralds, int diamonds, int uses, List<EnchantmentSpec> enchantments) {
    }

    private record EnchantmentSpec(class_5321<class_1887> key, int level) {
    }
}
