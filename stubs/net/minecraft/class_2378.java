// Stand-in for Registry.
package net.minecraft;

public final class class_2378<T> {
    /**
     * Any key yields an entry here, while Minecraft throws when the key is not registered.
     */
    public class_6880.class_6883<T> method_46747(class_5321<T> key) { return new class_6880.class_6883<>(key); }
}
