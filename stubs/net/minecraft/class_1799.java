// Stand-in for Minecraft's ItemStack: one item, by id.
package net.minecraft;

/**
 * No count is kept here, unlike Minecraft's stacks.
 */
public record class_1799(class_2960 item) {}
