// Stand-in for Items.
package net.minecraft;

public final class class_1802 {
    /**
     * Items here are plain records compared by id; Minecraft's items are registered objects.
     */
    public static final class_1792 field_8687 = item("emerald"), field_8477 = item("diamond"),
            field_8229 = item("bread"), field_8463 = item("golden_apple"), field_8634 = item("ender_pearl"),
            field_8287 = item("experience_bottle"), field_8281 = item("obsidian"), field_8107 = item("arrow"),
            field_8371 = item("iron_sword"), field_8802 = item("diamond_sword"), field_8377 = item("diamond_pickaxe"),
            field_8556 = item("diamond_axe"), field_8058 = item("diamond_chestplate"), field_8285 = item("diamond_boots"),
            field_8102 = item("bow"), field_8399 = item("crossbow"), field_8255 = item("shield"),
            field_8547 = item("trident"), field_22022 = item("netherite_sword"), field_22024 = item("netherite_pickaxe"),
            field_22028 = item("netherite_chestplate"), field_8833 = item("elytra"),
            field_8367 = item("enchanted_golden_apple"), field_38747 = item("recovery_compass");

    private static class_1792 item(String id) { return new class_1792(id); }
}
