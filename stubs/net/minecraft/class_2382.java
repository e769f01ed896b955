// Stand-in for Vec3i.
package net.minecraft;

public interface class_2382 {
    int method_10263();
    int method_10264();
    int method_10260();
}
