// Stand-in for Minecraft's AppendLootRuleBlockEntityModifier: writes a loot table and a seed drawn from the random.
package net.minecraft;

public record class_8244(class_5321<class_52> table) implements class_8248 {
    public class_2487 method_49892(class_5819 random, class_2487 data) {
        class_2487 result = new class_2487();
        if (data != null) result.putAll(data);
        result.put("LootTable", table.method_29177().toString());
        result.put("LootTableSeed", random.nextLong());
        return result;
    }
}
