// Stand-in for Minecraft's Feature: generates into a world from a context.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;

public abstract class class_3031<FC extends class_3037> {
    public final Codec<FC> codec;

    public class_3031(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean method_13151(class_5821<FC> context);

    protected void method_13153(class_1936 world, class_2338 pos, class_2680 state) { world.method_8652(pos, state, 3); }

    protected void method_36998(class_5281 world, class_2338 pos, class_2680 state, Predicate<class_2680> replaceable) { if (replaceable.test(world.method_8320(pos))) world.method_8652(pos, state, 2); }

    protected static Predicate<class_2680> method_36999(class_6862<class_2248> tag) { return state -> !state.method_26164(tag); }
}
