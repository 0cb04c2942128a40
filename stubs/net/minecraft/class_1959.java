// Stand-in for Minecraft's Biome: carries nothing the mod reads.
package net.minecraft;

public class class_1959 {}
