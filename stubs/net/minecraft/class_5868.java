// Stand-in for Minecraft's HeightContext: carries nothing the mod reads.
package net.minecraft;

public class class_5868 {}
