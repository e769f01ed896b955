/*
 * Builds a fixed 7x6x7 template centred on a given position, stands the player on the template's
 * single marker block, then places a block five above that floor. Every check runs before any
 * block is placed, so a failed size, height or marker check leaves the world unchanged.
 */
package com.selterio.randombutton.event.structure;

import com.selterio.randombutton.event.EventContext;

import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2960;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

public final class LavaPyramidScenario implements StructureScenario {
    private static final class_2960 TEMPLATE = class_2960.method_60655("randombutton", "lava_pyramid");

    @Override
    public int siteRadius() {
        // Radius 3 matches the template's half-width: 7 = 2 * 3 + 1. It overrides the interface
        // default of 2.
        return 3;
    }

    @Override
    public int maxSlope() {
        return 1;
    }

    @Override
    public boolean start(final EventContext context, final class_2338 center) {
        // The template is looked up by the mod's id through the level's template manager.
        class_3499 template = context.level().method_14183().method_15091(TEMPLATE);
        class_2382 size = template.method_15160();
        // The template is expected to be exactly 7x6x7
        if (size.method_10263() != 7 || size.method_10264() != 6 || size.method_10260() != 7) {
            return false;
        }
        // Offsetting by -3 puts the center in the middle of the 7-wide footprint. For example, a
        // center at y=64 starts at y=61 and spans y=61 to 66.
        class_2338 start = center.method_10069(-3, -3, -3);
        // The template must lie strictly between the level's lower and upper height limits.
        if (start.method_10264() <= context.level().method_31607()
            || start.method_10264() + size.method_10264() >= context.level().method_31600()) {
            return false;
        }

        class_3492 placement = new class_3492();
        // A single marker block inside the template marks the floor the player is placed on
        List<class_3499.class_3501> markers = template.method_16445(start, placement, class_2246.field_10567);
        // If there are no markers or more than one, the scenario is rejected before anything is
        // built.
        if (markers.size() != 1) {
            return false;
        }
        // The marker is found with the same start and placement used for building, so this is a
        // world position.
        class_2338 floor = markers.getFirst().comp_1341();
        // If placement fails, the floor is not set and the player is not moved.
        if (!template.method_15172(context.level(), start, start, placement, context.level().field_9229, 3)) {
            return false;
        }
        // This replaces the marker, so the marker block does not remain in the built structure.
        context.level().method_8652(floor, class_2246.field_10056.method_9564(), 3);
        // The +0.5 offsets centre the player on the block, and +1 stands them on top of it. The
        // player's current yaw is kept and the pitch is reset to 0.
        context.player().method_48105(
            context.level(),
            floor.method_10263() + 0.5,
            floor.method_10264() + 1.0,
            floor.method_10260() + 0.5,
            Set.of(),
            context.player().method_36454(),
            0.0F,
            false
        );
        context.level().method_8652(floor.method_10086(5), class_2246.field_10164.method_9564(), 3);
        return true;
    }
}
