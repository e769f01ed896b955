// Stand-in for PlayerInventory: 36 slots, slot 0 held in the main hand.
package net.minecraft;

import java.util.Arrays;

public final class class_1661 {
    private final class_1799[] stacks = new class_1799[36];

    class_1661() { Arrays.fill(stacks, class_1799.field_8037); }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    public int method_5439() { return stacks.length; }

    /**
     * First empty slot only; Minecraft merges into matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        int slot = Arrays.asList(stacks).indexOf(class_1799.field_8037);
        if (slot >= 0) stacks[slot] = stack;
        return slot >= 0;
    }
}
