// Stand-in for Enchantments.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9118 = key("sharpness"), field_9119 = key("unbreaking"),
            field_9131 = key("efficiency"), field_9130 = key("fortune"), field_9111 = key("protection"),
            field_9129 = key("feather_falling"), field_9103 = key("power"), field_9125 = key("infinity"),
            field_9098 = key("quick_charge"), field_9132 = key("piercing"), field_9101 = key("mending"),
            field_9120 = key("loyalty"), field_9106 = key("impaling"), field_9110 = key("looting"),
            field_9124 = key("fire_aspect");

    /**
     * Keeps only the id, without Minecraft's registry and namespace.
     */
    private static class_5321<class_1887> key(String id) { return new class_5321<>(id); }
}
