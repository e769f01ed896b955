// Stand-in for Entity.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private float yaw;
    private class_2561 customName;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1937 method_73183() { return world; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_36454() { return yaw; }
    public void method_5725(class_2338 pos, float yaw, float pitch) { method_48105((class_3218) world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, Set.of(), yaw, pitch, false); }
    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { }
    /**
     * Falls back to the type id here, whereas Minecraft uses the entity type's translated name.
     */
    public class_2561 method_5476() { return customName != null ? customName : class_2561.method_43470(type.id()); }
    /**
     * Only the removed flag counts here; Minecraft's living entities also need health above zero.
     */
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; world.entities.remove(this); }
    public boolean method_31481() { return removed; }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, stack);
        item.method_5725(method_24515(), 0.0F, 0.0F);
        return world.method_8649(item) ? item : null;
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        if (world != this.world && this.world.entities.remove(this)) world.entities.add(this);
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        return true;
    }

    @Override public String toString() { return method_5476() + " at " + x + " " + y + " " + z; }
}
