// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
    public static int method_15382(int v) { return Math.abs(v); }

    public static int method_15386(float v) { return (int) Math.ceil(v); }

    public static int method_15357(double v) { return (int) Math.floor(v); }

    public static float method_15362(double v) { return (float) Math.cos(v); }

    public static float method_15374(double v) { return (float) Math.sin(v); }

    public static float method_15355(float v) { return (float) Math.sqrt(v); }

    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }

    public static int method_32751(class_5819 random, int min, int max) { return min + random.nextInt(max - min + 1); }

    /**
     * When min is above max this still interpolates, where Minecraft's version returns min.
     */
    public static float method_32750(class_5819 random, float min, float max) { return min + random.nextFloat() * (max - min); }
}
