// Stand-in for Minecraft's Inventory: numbered slots, null where empty.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default boolean method_5442() {
        // Empty slots are null in this stub; Minecraft's hold an empty stack, never null.
        for (int i = 0; i < method_5439(); i++) if (method_5438(i) != null) return false;
        return true;
    }
}
