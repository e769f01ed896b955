// Stand-in for World: block states over flat ground (stone below y 64), and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
    public final class_5819 field_9229;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5321<class_1937> key;

    public class_1937(class_5321<class_1937> key, long seed) { this.key = key; field_9229 = new class_5819(seed); }
    public class_3610 method_8316(class_2338 pos) { return new class_3610(!method_8320(pos).method_27852(class_2246.field_10164)); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public boolean method_8608() { return false; }
    public int method_31607() { return -64; }
    public int method_31600() { return 319; }
    public class_5455 method_30349() { return new class_5455(); }
    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
    public class_5321<class_1937> method_27983() { return key; }
    public class_5217.class_12064 method_74854() { return new class_5217.class_12064(new class_2338(0, 64, 0)); }
    /**
     * Flags are ignored here; Minecraft uses them for neighbour updates and client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return !state.equals(blocks.put(pos, state)); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, (pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564()); }

    /**
     * The heightmap type is ignored; in Minecraft the chosen heightmap sets which blocks count.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int y = method_31600();
        while (y >= method_31607() && !method_8320(new class_2338(x, y, z)).method_26216() && method_8316(new class_2338(x, y, z)).method_15769()) y--;
        return y + 1;
    }
}
