// Stand-in for Minecraft's BlockColumn: one x, z column of a chunk.
package net.minecraft;

public class class_6557 {
    private final class_2791 chunk;
    private int x, z;

    public class_6557(class_2791 chunk) { this.chunk = chunk; }

    void moveTo(int x, int z) { this.x = x; this.z = z; }

    public class_2680 method_32892(int y) { return chunk.method_8320(new class_2338(x, y, z)); }

    public void method_38092(int y, class_2680 state) { chunk.method_8652(new class_2338(x, y, z), state, 2); }
}
