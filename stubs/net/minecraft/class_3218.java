// Stand-in for ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    /**
     * Per world here; Minecraft shares the server's.
     */
    private final class_3485 templates = new class_3485();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, long seed) { super(key, seed); this.server = server; }
    public class_3485 method_14183() { return templates; }
    public MinecraftServer method_8503() { return server; }
}
