// Stand-in for Minecraft's NoiseConfig: carries nothing the mod reads.
package net.minecraft;

public class class_7138 {}
