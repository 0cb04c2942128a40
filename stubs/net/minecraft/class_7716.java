// Stand-in for Minecraft's ChiseledBookshelfBlockEntity: six slots, loaded from the stored "Items" ids.
package net.minecraft;

import java.util.Arrays;

public class class_7716 extends class_2586 implements class_1263 {
    private final class_1799[] slots = new class_1799[6];

    @Override
    protected void method_11014(class_11368 input) {
        // Empty slots hold null here, unlike Minecraft, which uses an empty item stack.
        Arrays.fill(slots, null);
        input.method_71426("Items", class_2960.field_25139.listOf()).ifPresent(items -> { for (int i = 0; i < items.size() && i < 6; i++) slots[i] = new class_1799(items.get(i)); });
    }

    public int method_5439() { return 6; }

    public class_1799 method_5438(int slot) { return slots[slot]; }

    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
