// Stand-in for Minecraft's Registries: the static registries the mod registers into or reads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_3031<?>> field_41144 = create(class_5321.method_29180(class_2960.method_60654("worldgen/feature")));
    public static final class_2378<class_3828<?>> field_41161 = create(class_5321.method_29180(class_2960.method_60654("worldgen/structure_processor")));
    public static final class_2378<class_3816<?>> field_41162 = create(class_5321.method_29180(class_2960.method_60654("worldgen/structure_pool_element")));
    public static final class_2378<class_1299<?>> field_41177 = create(class_5321.method_29180(class_2960.method_60654("entity_type")));

    /**
     * Each registry here starts empty, unlike Minecraft's, which already hold the vanilla entries.
     */
    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) { class_2378<T> registry = new class_2378<>(key); REGISTRIES.put(key, registry); return registry; }
}
