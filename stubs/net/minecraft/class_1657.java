// Stand-in for PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, String name) { super(new class_1299<>("player", null), world); method_5665(class_2561.method_43470(name)); }
    public class_1661 method_31548() { return inventory; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    /**
     * Main hand is fixed at slot 0; Minecraft uses the selected hotbar slot.
     */
    @Override public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { if (slot == class_1304.field_6173) inventory.method_5447(0, stack); else super.method_5673(slot, stack); }
}
