// Stand-in for Minecraft's ChunkGenerator: carries nothing the mod reads.
package net.minecraft;

public class class_2794 {}
