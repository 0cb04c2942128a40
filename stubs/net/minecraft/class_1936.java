// Stand-in for Minecraft's WorldAccess: a block store with the world's queries.
package net.minecraft;

import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_1936 extends class_2791 {
    public class_1936(int bottom, int top) { super(null, bottom, top); }

    public boolean method_16358(class_2338 pos, Predicate<class_2680> test) { return test.test(method_8320(pos)); }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

    public int method_8624(class_2902.class_2903 type, int x, int z) { return method_12005(type, x, z); }

    /**
     * This always returns null here, whereas Minecraft's server-side worlds return their server.
     */
    public MinecraftServer method_8503() { return null; }
}
