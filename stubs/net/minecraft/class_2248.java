// Stand-in for Block.
package net.minecraft;

public record class_2248(String id, boolean solid) {
    /**
     * New state each call.
     */
    public class_2680 method_9564() { return new class_2680(this); }
}
