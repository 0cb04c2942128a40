// Stand-in for Minecraft's StructureLiquidSettings: carries nothing the mod reads.
package net.minecraft;

public class class_9822 {}
