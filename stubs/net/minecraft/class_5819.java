// Stand-in for Random.
package net.minecraft;

/**
 * Minecraft's is an interface.
 */
public final class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }
    public int method_43048(int bound) { return nextInt(bound); }
    public float method_43057() { return nextFloat(); }
}
