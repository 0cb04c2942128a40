// Stand-in for Minecraft's RegistryCodecs: a holder-set codec decodes a list of ids from the named registry.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

public final class class_6895 {
    @SuppressWarnings("unchecked")
    public static <E> Codec<class_6885<E>> method_40340(class_5321<? extends class_2378<E>> key) {
        // Accepts only id lists, never #tags.
        return o -> class_6885.method_40246(((List<?>) o).stream().map(id -> ((class_2378<E>) class_7923.REGISTRIES.get(key)).method_46746(class_5321.method_29179(key, class_2960.method_60654((String) id))).orElseThrow()).toArray(class_6880[]::new));
    }
}
