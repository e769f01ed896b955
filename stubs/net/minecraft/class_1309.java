// Stand-in for LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(class_1304.values()[hand.ordinal()], stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.values()[hand.ordinal()]); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) { }
    /**
     * Only the drop hook runs here; Minecraft's death handling also marks the entity dead.
     */
    public void method_6078(class_1282 source) { method_6099((class_3218) method_73183(), source, true); }
}
