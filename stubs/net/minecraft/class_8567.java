// Stand-in for Minecraft's LootWorldContext: the world and the parameters a loot table is rolled with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_8567(class_3218 world, Map<class_169<?>, Object> parameters, class_176 type) {
    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        public class_8568(class_3218 world) { this.world = world; }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) { parameters.put(parameter, value); return this; }

        /**
         * No required-parameter check, unlike Minecraft.
         */
        public class_8567 method_51875(class_176 type) { return new class_8567(world, parameters, type); }
    }
}
