// Stand-in for Minecraft's DoublePerlinNoiseSampler: a small deterministic function of its seed and input, in [-1, 1].
package net.minecraft;

public class class_5216 {
    private final long seed;

    public class_5216(long seed) { this.seed = seed; }

    public double method_27406(double x, double y, double z) { return Math.sin(x * 0.37 + seed) * Math.cos(z * 0.29 - seed) + 0.1 * Math.sin(y + seed); }
}
