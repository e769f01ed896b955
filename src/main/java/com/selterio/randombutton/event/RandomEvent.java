/*
 * One outcome the button may draw: canRun, true unless overridden, admits it, and displayName,
 * built from name(), is shown before execute.
 */
package com.selterio.randombutton.event;

import net.minecraft.*;

public interface RandomEvent {
    String name();

    default class_2561 displayName() {
        return class_2561.method_43470(name());
    }

    EventDisposition disposition();

    default boolean canRun(class_3218 level, class_3222 player, class_2338 origin) {
        return true;
    }

    void execute(class_3218 level, class_3222 player, class_2338 origin);
}
