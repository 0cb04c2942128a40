// Stand-in for Minecraft's ChestBlockEntity: keeps the loot table and seed it was given.
package net.minecraft;

public class class_2595 extends class_2586 implements class_8934 {
    public class_5321<class_52> lootTable;
    public long lootTableSeed;

    public void method_11285(class_5321<class_52> table, long seed) { lootTable = table; lootTableSeed = seed; }
}
