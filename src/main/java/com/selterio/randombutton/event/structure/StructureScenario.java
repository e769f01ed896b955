/*
 * A structure scenario is built around a center position, and start reports whether it succeeded.
 * By default the site radius is 2 and the slope limit is 3.
 */
package com.selterio.randombutton.event.structure;

import com.selterio.randombutton.event.EventContext;

import net.minecraft.class_2338;

public interface StructureScenario {
    default int siteRadius() {
        return 2;
    }

    default int maxSlope() {
        return 3;
    }

    boolean start(EventContext context, class_2338 center);
}
