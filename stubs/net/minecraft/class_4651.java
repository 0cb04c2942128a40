// Stand-in for Minecraft's BlockStateProvider, with its constant kind.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_4651 {
    public static final Codec<class_4651> field_24937 = o -> method_38432(class_7923.field_41175.method_10223(class_2960.method_60654((String) o)));

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    public static class_4651 method_38432(class_2248 block) {
        return new class_4651() {
            public class_2680 method_23455(class_5819 random, class_2338 pos) { return block.method_9564(); }
        };
    }
}
