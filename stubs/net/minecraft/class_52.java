// Stand-in for Minecraft's LootTable: a list of items; filling a container puts seeded picks of them into its slots.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Random;

public class class_52 {
    public static final Codec<class_5321<class_52>> field_56684 = o -> class_5321.method_29179(class_7924.field_50079, class_2960.method_60654((String) o));
    public static final class_52 field_948 = new class_52(List.of());
    private final List<class_1799> items;

    public class_52(List<class_1799> items) { this.items = items; }

    public void method_329(class_1263 container, class_8567 params, long seed) {
        Random random = new Random(seed);
        for (int slot = 0; slot < container.method_5439() && !items.isEmpty(); slot++)
            if (random.nextBoolean()) container.method_5447(slot, items.get(random.nextInt(items.size())));
    }
}
