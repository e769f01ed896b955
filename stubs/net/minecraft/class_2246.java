// Stand-in for Blocks.
package net.minecraft;

public final class class_2246 {
    /**
     * Solidity here is one fixed flag.
     */
    public static final class_2248 field_10124 = new class_2248("air", false), field_10340 = new class_2248("stone", true),
            field_9979 = new class_2248("sandstone", true), field_10494 = new class_2248("stone_button", false),
            field_10567 = new class_2248("pink_glazed_terracotta", true), field_10056 = new class_2248("stone_bricks", true),
            field_10164 = new class_2248("lava", false);
}
