// Stand-in for the game's start: loads the mod as Fabric Loader does, then presses the lobby button.
package net.minecraft.server;

import java.util.stream.IntStream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

public final class Main {
    public static void main(String[] args) throws Exception {
        // Only the first main entrypoint is run, found by splitting the text on an exact spacing.
        // Fabric Loader parses the JSON and runs every listed entrypoint.
        String entrypoint = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"main\": \\[\"")[1].split("\"")[0];
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer(Long.parseLong(args[0]));
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(world, "Steve");
        player.method_5725(new class_2338(1, 64, 0), 0.0F, 0.0F);
        world.method_8649(player);
        world.method_8652(new class_2338(2, 64, 0), class_2246.field_10494.method_9564(), 3);
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8371, 1));
        player.method_31548().method_5447(2, new class_1799(class_1802.field_8229, 16));
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8285, 1));
        for (int press = 1; press <= Integer.parseInt(args[1]); press++) {
            player.messages.clear();
            UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_2338(2, 64, 0)));
            server.tick();
            System.out.println("press " + press + ": " + player.messages + "\n  inventory "
                    + IntStream.range(0, 36).mapToObj(player.method_31548()::method_5438).filter(stack -> !stack.method_7960()).toList()
                    + "\n  blocks from below the player up " + IntStream.range(-1, 6).mapToObj(dy -> world.method_8320(player.method_24515().method_10086(dy))).toList());
            world.entities.forEach(entity -> System.out.println("  " + entity + " wearing " + ((class_1309) entity).equipment.values()));
        }
        System.out.println("recall item used: " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808) + ", " + player);
    }
}
