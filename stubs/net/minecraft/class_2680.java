// Stand-in for BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_26216() { return block.solid(); }
    /**
     * World, position and side are ignored, so any solid block counts, unlike Minecraft, which
     * checks that face's shape.
     */
    public boolean method_26206(class_1937 world, class_2338 pos, class_2350 side) { return block.solid(); }
    public boolean method_27852(class_2248 block) { return this.block == block; }
    @Override public String toString() { return block.id(); }
}
