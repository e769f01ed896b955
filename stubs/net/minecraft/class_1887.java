// Stand-in for Enchantment.
package net.minecraft;

public final class class_1887 { }
