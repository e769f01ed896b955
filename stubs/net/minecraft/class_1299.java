// Stand-in for EntityType.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
    public static final class_1299<class_1642> field_6051 = new class_1299<>("zombie", class_1642::new);
    public static final class_1299<class_3989> field_17713 = new class_1299<>("wandering_trader", class_3989::new);

    /**
     * Ignores the reason and never returns null, unlike Minecraft.
     */
    public T method_5883(class_1937 world, class_3730 reason) { return factory.apply(this, world); }
}
