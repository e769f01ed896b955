// Stand-in for MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<?> type, class_1937 world) { super(type, world); }
    public class_1315 method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; }
    /**
     * Stores nothing here, unlike Minecraft's mob setters.
     */
    public void method_5946(class_1304 slot, float chance) { }
    public void method_5952(boolean canPickUpLoot) { }
    public void method_5980(class_1309 target) { }
    public void method_5971() { }
}
