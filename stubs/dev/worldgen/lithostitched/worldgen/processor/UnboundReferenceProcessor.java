// Stand-in for Lithostitched's UnboundReferenceProcessor: names a processor list by key, made only through its private constructor.
package dev.worldgen.lithostitched.worldgen.processor;

import net.minecraft.*;

public class UnboundReferenceProcessor extends class_3491 {
    public final class_5321<class_5497> key;

    private UnboundReferenceProcessor(class_5321<class_5497> key) { this.key = key; }

    @Override
    public class_3499.class_3501 method_15110(class_5281 world, class_2338 pos, class_2338 pivot, class_3499.class_3501 original, class_3499.class_3501 current, class_3492 data) { return current; }
}
