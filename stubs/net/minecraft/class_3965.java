// Stand-in for Minecraft's BlockHitResult: carries nothing the mod reads.
package net.minecraft;

public class class_3965 {}
