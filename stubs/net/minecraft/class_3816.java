// Stand-in for Minecraft's StructurePoolElementType: hands back its element's codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_3816<P extends class_3784> {
    MapCodec<P> codec();
}
