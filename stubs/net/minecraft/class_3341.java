// Stand-in for Minecraft's BlockBox: an inclusive box of block positions.
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Inverted bounds are kept as given here; Minecraft's BlockBox reports them and stores the smaller
 * end as min.
 */
public record class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public void method_34391(Consumer<class_2338> corner) {
        for (int x : new int[] {minX, maxX}) for (int y : new int[] {minY, maxY}) for (int z : new int[] {minZ, maxZ}) corner.accept(new class_2338(x, y, z));
    }

    public boolean method_14662(class_2382 v) { return v.x >= minX && v.x <= maxX && v.y >= minY && v.y <= maxY && v.z >= minZ && v.z <= maxZ; }

    public static Optional<class_3341> method_35413(Iterable<class_3341> boxes) {
        class_3341 all = null;
        for (class_3341 b : boxes) all = all == null ? b : new class_3341(Math.min(all.minX, b.minX), Math.min(all.minY, b.minY), Math.min(all.minZ, b.minZ), Math.max(all.maxX, b.maxX), Math.max(all.maxY, b.maxY), Math.max(all.maxZ, b.maxZ));
        return Optional.ofNullable(all);
    }
}
