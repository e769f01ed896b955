// Stand-in for BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) implements class_2382 {
    public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z); }
    public class_2338 method_10074() { return method_10086(-1); }
    public class_2338 method_10084() { return method_10086(1); }
    public class_2338 method_10086(int up) { return method_10069(0, up, 0); }
}
