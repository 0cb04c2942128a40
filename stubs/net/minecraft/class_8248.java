// Stand-in for Minecraft's RuleBlockEntityModifier: changes a block entity's data.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_8248 {
    Codec<class_8248> field_43328 = Codec.passthrough();

    class_2487 method_49892(class_5819 random, class_2487 data);
}
