/*
 * Drives the mod through its registered listeners and RandomButton.EVENTS. Each instance takes a
 * level from a new MinecraftServer(7L) and puts a player at 1, 0, inside the lobby; helpers set a
 * block at y 64, which lifts that column's top by one on the flat test ground, run server ticks
 * and print block states.
 */
package com.selterio.randombutton;

import static org.junit.jupiter.api.Assertions.*;

import com.selterio.randombutton.event.*;
import com.selterio.randombutton.event.events.*;
import com.selterio.randombutton.event.structure.*;
import com.selterio.randombutton.lobby.*;
import com.selterio.randombutton.mixin.ExplosionMixin;

import java.util.*;
import java.util.regex.*;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The mod starts once per run, as in the game. */
class RandomButtonTest {
    /**
     * Lies at x 2, within the lobby radius of 8 around the spawn at 0, 64, 0.
     */
    private static final class_2338 BUTTON = new class_2338(2, 64, 0);
    private final class_3218 level = new MinecraftServer(7L).method_30002();
    private final class_3222 player = player(level, 1, 0);

    static {
        // Static, so each listener is registered once; registering per instance would run
        // pressButton twice per press and fail the one-message check.
        new RandomButton().onInitialize();
    }

    /**
     * Entities keep insertion order, so the player comes first and tests take a newly spawned
     * entity with getLast().
     */
    private static class_3222 player(class_3218 level, int x, int z) {
        class_3222 player = new class_3222(level, "Steve");
        player.method_5725(new class_2338(x, 64, z), 0.0F, 0.0F);
        level.method_8649(player);
        return player;
    }

    private void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) level.method_8503().tick();
    }

    private void set(int x, int z, class_2248 block) {
        level.method_8652(new class_2338(x, 64, z), block.method_9564(), 3);
    }

    private String blocks(class_2338... positions) {
        return Arrays.stream(positions).map(level::method_8320).toList().toString();
    }

    @Test
    void mainHandPressOfLobbyButtonRunsOneEvent() {
        set(2, 0, class_2246.field_10494);
        set(9, 0, class_2246.field_10494);
        // == is identity, true only for the BUTTON constant; the button at x 9 lies one block past
        // the lobby radius, so only the last press gives the recall item.
        for (var pos : List.of(BUTTON.method_10074(), new class_2338(9, 64, 0), BUTTON)) {
            assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(player, level, class_1268.field_5808, new class_3965(pos)));
            assertEquals(pos == BUTTON, LobbyReturnManager.hasRecallItem(player));
        }
        assertEquals(1, player.messages.size());
        assertTrue(RandomButton.EVENTS.stream().anyMatch(event -> event.displayName().equals(player.messages.getFirst())));
    }

    @Test
    void clearEventsSpareRecallItem() {
        var held = new ClearHeldItemEvent();
        var slot = new ClearRandomSlotEvent();
        var inventory = player.method_31548();
        // Fails while the main hand is empty, as every slot starts empty.
        assertFalse(held.canRun(level, player, BUTTON));
        inventory.method_5447(0, new class_1799(class_1802.field_38747, 1));
        held.execute(level, player, BUTTON);
        slot.execute(level, player, BUTTON);
        // Neither clear event removes the recall item from slot 0.
        assertTrue(LobbyReturnManager.isRecallItem(player.method_6047()));
        inventory.method_5447(7, new class_1799(class_1802.field_8229, 3));
        inventory.method_5447(35, new class_1799(class_1802.field_8107, 9));
        slot.execute(level, player, BUTTON);
        // One random clear empties exactly one of slots 7 and 35, while slot 0 keeps the recall
        // item.
        assertNotEquals(inventory.method_5438(7).method_7960(), inventory.method_5438(35).method_7960());
        inventory.method_5447(0, new class_1799(class_1802.field_8229, 3));
        held.execute(level, player, BUTTON);
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void mirrorDoubleWearsCopiesDropsLootAndLeaves() {
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8107, 32));
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8285, 1));
        RandomButton.EVENTS.get(2).execute(level, player, BUTTON);
        var mirror = (class_1642) level.entities.getLast();
        assertEquals(class_2561.method_43469("entity.randombutton.mirror_double", player.method_5476()), mirror.method_5476());
        assertFalse(LobbyProtectionManager.isProtected(level, mirror.method_24515()));
        // The mirror wears copies: one arrow taken from the held 32, and the boots.
        assertEquals("[1 arrow, 1 diamond_boots]", List.of(mirror.method_6047(), mirror.method_6118(class_1304.field_6166)).toString());
        mirror.method_6078(new class_1282(player));
        // skip(2) passes over the player and the mirror, leaving only the dropped stacks.
        assertEquals("[5 emerald, 3 experience_bottle]", level.entities.stream().skip(2).map(item -> ((class_1542) item).stack).toList().toString());
        // The mirror lives 1800 ticks: alive after 1799, removed by the next one.
        tick(1799);
        assertTrue(mirror.method_5805());
        tick(1);
        assertTrue(mirror.method_31481());
    }

    @Test
    void wanderingTraderTakesFirstClearSpotWithFiveOffers() {
        var event = RandomButton.EVENTS.get(3);
        set(3, 0, class_2246.field_10340);
        event.execute(level, player, BUTTON);
        var trader = (class_3989) level.entities.getLast();
        // With stone at 3, 64, 0, the trader is expected at -1, 64, 0.
        assertEquals(new class_2338(-1, 64, 0), trader.method_24515());
        assertEquals(class_2561.method_43471("entity.randombutton.wandering_baryha"), trader.method_5476());
        var offers = trader.method_8264();
        assertEquals(5, offers.size());
        // Offers 1 to 3, taken by subList(1, 4), must sell three different items.
        assertEquals(3, offers.subList(1, 4).stream().map(offer -> offer.sell().method_7909()).distinct().count());
        assertSame(class_1802.field_8477, offers.getLast().secondBuy().orElseThrow().item());
        tick(3599);
        assertTrue(trader.method_5805());
        tick(1);
        assertTrue(trader.method_31481());
        // Stone on all nine columns x -1, 1, 3 by z -2, 0, 2 leaves no clear spot, so canRun turns
        // false.
        for (int x = -1; x <= 3; x += 2) {
            for (int z = -2; z <= 2; z += 2) set(x, z, class_2246.field_10340);
        }
        assertFalse(event.canRun(level, player, BUTTON));
    }

    @Test
    void lavaPyramidShutsPlayerInOnFlatGround() {
        // An origin at 40, 40 lies on flat ground well away from the lobby.
        RandomButton.EVENTS.getLast().execute(level, player, new class_2338(40, 64, 40));
        var feet = player.method_24515();
        assertEquals("[stone_bricks, lava, sandstone, sandstone]", blocks(feet.method_10074(), feet.method_10086(4), feet.method_10069(3, 0, 0), feet.method_10069(0, 0, -3)));
        var low = new class_2338(100, -61, 100);
        // At y -61, three above the world's floor of -64, start must refuse: the blocks stay stone
        // and the player is not moved.
        assertFalse(new LavaPyramidScenario().start(new EventContext(level, player, low), low));
        assertEquals("[stone, stone]", blocks(low, low.method_10086(2)));
        assertEquals(feet, player.method_24515());
    }

    private record Recorder(int siteRadius, int maxSlope, boolean started, List<class_2338> centres) implements StructureScenario {
        @Override
        public boolean start(EventContext context, class_2338 center) {
            // ArrayList.add returns true, so start reports started and records every center it is
            // offered.
            return centres.add(center) && started;
        }
    }

    @Test
    void siteMustBeLevelAndOutsideLobby() {
        var runs = List.of(new Recorder(8, 3, false, new ArrayList<>()), new Recorder(0, 3, false, new ArrayList<>()),
                new Recorder(1, 0, true, new ArrayList<>()), new Recorder(1, 1, true, new ArrayList<>()));
        for (int x = 80; x <= 120; x++) {
            // Stone goes where x and z share parity, from 80 to 120, so neighbouring tops
            // alternate between 65 and 64.
            for (int z = x % 2; z <= 120; z += 2) set(x, z, class_2246.field_10340);
        }
        for (var run : runs) {
            var origin = new class_2338(run.started() ? 100 : 0, 64, run.started() ? 100 : 0);
            new StructureEvent("Test", EventDisposition.CHAOTIC, run).execute(level, player, origin);
        }
        // Radius 8 near spawn always touches the lobby: 0; radius 0 suits but start fails: 16; a
        // slope of 1 exceeds maxSlope 0: 0; maxSlope 1 suits and starts at once: 1.
        assertEquals(List.of(0, 16, 0, 1), runs.stream().map(run -> run.centres().size()).toList());
    }

    @Test
    void recallItemTakesPlayerToSpawn() {
        var nether = new class_3218(level.method_8503(), new class_5321<>("the_nether"), 1L);
        var traveller = player(nether, 50, -30);
        for (var item : List.of(class_1802.field_8229, class_1802.field_38747)) {
            traveller.method_6122(class_1268.field_5808, new class_1799(item, 1));
            var result = UseItemCallback.EVENT.invoker().interact(traveller, nether, class_1268.field_5808);
            // Bread passes and leaves the traveller at 50.5, 64.0, -29.5; the compass gives
            // field_5812 and moves them to the overworld spawn at 0.5, 64.0, 0.5.
            assertEquals(item == class_1802.field_8229 ? "field_5811 Steve at 50.5 64.0 -29.5" : "field_5812 Steve at 0.5 64.0 0.5", result + " " + traveller);
        }
        assertSame(level, traveller.method_73183());
    }

    @Test
    void lobbyIsProtectedFromExplosions() throws Exception {
        // The edge at 8 counts at any height, while 9 on either axis is outside.
        assertTrue(LobbyProtectionManager.isProtected(level, new class_2338(8, 100, -8)));
        assertFalse(LobbyProtectionManager.isProtected(level, new class_2338(9, 64, 0)));
        assertFalse(LobbyProtectionManager.isProtected(level, new class_2338(0, 64, -9)));
        assertFalse(LobbyProtectionManager.isProtected(new class_3218(null, new class_5321<>("the_nether"), 1L), BUTTON));
        var explosion = new ExplosionMixin() { };
        var world = ExplosionMixin.class.getDeclaredField("field_52622");
        world.setAccessible(true);
        // Reflection supplies the level the handler reads and reaches the handler itself; the test
        // passes null for its CallbackInfo.
        world.set(explosion, level);
        var handler = ExplosionMixin.class.getDeclaredMethod("randombutton$protectLobby", List.class, CallbackInfo.class);
        handler.setAccessible(true);
        var positions = new ArrayList<>(List.of(new class_2338(8, 64, 8), new class_2338(9, 64, 8), BUTTON));
        handler.invoke(explosion, positions, null);
        // The handler must remove lobby positions from the list in place, keeping only x 9.
        assertEquals(List.of(new class_2338(9, 64, 8)), positions);
    }

    @Test
    void mixinConfigurationListsLoadableMixins() throws Exception {
        var config = new String(getClass().getResourceAsStream("/randombutton.mixins.json").readAllBytes());
        var pack = Pattern.compile("\"package\": \"([\\w.]+)\"").matcher(config);
        assertTrue(pack.find());
        var mixins = Pattern.compile("\"(\\w+Mixin)\"").matcher(config).results().toList();
        assertEquals(2, mixins.size());
        // Class.forName throws, failing the test, if a listed mixin does not exist under the
        // configured package.
        for (var mixin : mixins) Class.forName(pack.group(1) + "." + mixin.group(1));
        assertTrue(new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes()).contains("\"mixins\": [\"randombutton.mixins.json\"]"));
    }
}
