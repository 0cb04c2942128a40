// Stand-in for Minecraft's CaveSurface: the floor and ceiling found from a position inside a cave.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public abstract class class_5721 {
    public static Optional<class_5721> method_32982(class_1936 world, class_2338 pos, int range, Predicate<class_2680> open, Predicate<class_2680> surface) {
        Integer ceiling = find(world, pos, range, open, surface, 1), floor = find(world, pos, range, open, surface, -1);
        // Empty unless both sides are found; Minecraft's version also gives a half-open surface
        // when only the ceiling or only the floor is found.
        return ceiling == null || floor == null ? Optional.empty() : Optional.of(new class_5723(ceiling, floor));
    }

    private static Integer find(class_1936 world, class_2338 pos, int range, Predicate<class_2680> open, Predicate<class_2680> surface, int step) {
        for (int i = 1; i <= range; i++) {
            class_2680 state = world.method_8320(pos.method_10069(0, i * step, 0));
            if (surface.test(state)) return pos.method_10264() + i * step;
            if (!open.test(state)) return null;
        }
        return null;
    }

    public static class class_5723 extends class_5721 {
        private final int ceiling, floor;

        class_5723(int ceiling, int floor) { this.ceiling = ceiling; this.floor = floor; }

        public int method_32990() { return ceiling; }

        public int method_32991() { return floor; }

        public int method_32992() { return ceiling - floor - 1; }
    }
}
