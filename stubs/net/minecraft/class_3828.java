// Stand-in for Minecraft's StructureProcessorType: hands back its processor's codec.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public interface class_3828<P extends class_3491> {
    Codec<class_6880<class_5497>> field_25877 = Codec.passthrough();

    MapCodec<P> codec();
}
