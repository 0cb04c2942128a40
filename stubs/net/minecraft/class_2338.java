// Stand-in for Minecraft's BlockPos and its mutable kind.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    public class_2338 method_10074() { return method_10069(0, -1, 0); }

    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }

    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); }

    public class_2338 method_10093(class_2350 d) { return method_10069(d.x, d.y, d.z); }

    public class_2338 method_33096(int y) { return new class_2338(x, y, z); }

    public long method_10063() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }

    public class_243 method_46558() { return new class_243(x + 0.5, y + 0.5, z + 0.5); }

    public class_2339 method_25503() { return new class_2339(x, y, z); }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 method_10098(class_2350 d) { x += d.x; y += d.y; z += d.z; return this; }
    }
}
