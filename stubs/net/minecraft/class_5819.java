// Stand-in for Minecraft's Random: a seeded java.util.Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }

    public int method_43048(int bound) { return nextInt(bound); }

    public int method_43051(int min, int max) { return min + nextInt(max - min); }

    public float method_43057() { return nextFloat(); }

    public void method_43052(long seed) { setSeed(seed); }

    public class_5819 method_38420() { return new class_5819(nextLong()); }
}
