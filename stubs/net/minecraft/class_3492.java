// Stand-in for StructurePlacementData.
package net.minecraft;

public final class class_3492 { }
