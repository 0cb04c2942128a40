// Stand-in for Minecraft's ChunkNoiseSampler: carries nothing the mod reads.
package net.minecraft;

public class class_6568 {}
