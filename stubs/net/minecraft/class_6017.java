// Stand-in for Minecraft's IntProvider: a uniform range, constant when both ends are equal.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_6017 {
    public static final Codec<class_6017> field_33450 = o -> o instanceof Number n ? new class_6017(n.intValue(), n.intValue()) : (class_6017) o;
    private final int min, max;

    public class_6017(int min, int max) { this.min = min; this.max = max; }

    public int method_35009() { return min; }

    public int method_35011() { return max; }
}
