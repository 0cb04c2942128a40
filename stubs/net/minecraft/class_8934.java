// Stand-in for Minecraft's LootableInventory: a container that remembers the loot table it is to be filled from.
package net.minecraft;

public interface class_8934 {
    void method_11285(class_5321<class_52> table, long seed);

    static void method_54868(class_1936 world, class_5819 random, class_2338 pos, class_5321<class_52> table) {
        if (world.method_8321(pos) instanceof class_8934 container) container.method_11285(table, random.nextLong());
    }
}
