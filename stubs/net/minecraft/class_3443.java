// Stand-in for Minecraft's StructurePiece.
package net.minecraft;

public abstract class class_3443 {
    public static class_2680 method_14916(class_1936 world, class_2338 pos, class_2680 state) { return state; }

    public abstract void method_14931(class_5281 world, class_5819 random);
}
