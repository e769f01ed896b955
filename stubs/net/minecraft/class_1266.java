// Stand-in for LocalDifficulty.
package net.minecraft;

public final class class_1266 { }
