// Stand-in for WanderingTraderEntity.
package net.minecraft;

public class class_3989 extends class_1308 {
    private final class_1916 offers = new class_1916();

    public class_3989(class_1299<? extends class_3989> type, class_1937 world) { super(type, world); }
    /**
     * This setter and the next store nothing, unlike Minecraft's trader.
     */
    public void method_18013(int delay) { }
    public void method_18069(class_2338 target) { }
    public class_1916 method_8264() { return offers; }
    @Override public String toString() { return super.toString() + " offers " + offers; }
}
