// Stand-in for Minecraft's Blocks: the blocks the mod and its examples use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false, null);
    public static final class_2248 field_10543 = new class_2248("cave_air", false, null);
    public static final class_2248 field_10340 = new class_2248("stone", true, null);
    public static final class_2248 field_10445 = new class_2248("cobblestone", true, null);
    public static final class_2248 field_9987 = new class_2248("bedrock", true, null);
    public static final class_2248 field_10382 = new class_2248("water", false, null);
    public static final class_2248 field_10164 = new class_2248("lava", false, null);
    public static final class_2248 field_10034 = new class_2248("chest", true, class_2595::new);
    public static final class_2248 field_10260 = new class_2248("spawner", true, class_2636::new);
    public static final class_2248 field_40276 = new class_2248("chiseled_bookshelf", true, class_7716::new);
    /**
     * This block has no block entity here, while Minecraft's jigsaw block carries one.
     */
    public static final class_2248 field_16540 = new class_2248("jigsaw", true, null);
}
