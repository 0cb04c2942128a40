// Stand-in for Minecraft's StructureAccessor: carries nothing the mod reads.
package net.minecraft;

public class class_5138 {}
