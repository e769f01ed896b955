// Stand-in for StructureTemplate.
package net.minecraft;

import java.util.List;

public record class_3499(class_2382 method_15160, List<class_3501> blocks) {
    /**
     * Placement settings are ignored, so nothing is rotated or mirrored, unlike Minecraft.
     */
    public List<class_3501> method_16445(class_2338 start, class_3492 placement, class_2248 block) {
        return placed(start).stream().filter(info -> info.comp_1342().method_27852(block)).toList();
    }

    /**
     * Pivot, placement settings and random are ignored, and every stored block is set, air
     * included.
     */
    public boolean method_15172(class_3218 world, class_2338 pos, class_2338 pivot, class_3492 placement, class_5819 random, int flags) {
        placed(pos).forEach(info -> world.method_8652(info.comp_1341(), info.comp_1342(), flags));
        return !blocks.isEmpty();
    }

    private List<class_3501> placed(class_2338 start) {
        return blocks.stream().map(info -> new class_3501(start.method_10069(info.comp_1341().method_10263(),
                info.comp_1341().method_10264(), info.comp_1341().method_10260()), info.comp_1342())).toList();
    }

    public record class_3501(class_2338 comp_1341, class_2680 comp_1342) { }
}
