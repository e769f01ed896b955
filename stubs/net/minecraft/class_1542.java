// Stand-in for ItemEntity.
package net.minecraft;

public final class class_1542 extends class_1297 {
    public final class_1799 stack;

    /**
     * Minecraft's also takes coordinates.
     */
    public class_1542(class_1937 world, class_1799 stack) { super(new class_1299<>("item", null), world); this.stack = stack; }
}
