// Stand-in for Minecraft's FloatProvider: a uniform range, constant when both ends are equal.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_5863 {
    public static final Codec<class_5863> field_29951 = o -> o instanceof Number n ? new class_5863(n.floatValue(), n.floatValue()) : (class_5863) o;
    private final float min, max;

    public class_5863(float min, float max) { this.min = min; this.max = max; }

    public float method_33920(class_5819 random) { return min == max ? min : class_3532.method_32750(random, min, max); }
}
