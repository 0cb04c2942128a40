// Stand-in for Minecraft's BlockRotation: quarter turns about the Y axis.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public static class_2470 method_16548(class_5819 random) { return values()[random.nextInt(4)]; }

    /** Turns pos about pivot, clockwise seen from above, by this rotation. */
    public class_2338 rotate(class_2338 pos, class_2338 pivot) {
        int dx = pos.method_10263() - pivot.method_10263(), dz = pos.method_10260() - pivot.method_10260();
        for (int i = 0; i < ordinal(); i++) { int t = dx; dx = -dz; dz = t; }
        return new class_2338(pivot.method_10263() + dx, pos.method_10264(), pivot.method_10260() + dz);
    }
}
