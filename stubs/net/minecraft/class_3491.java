// Stand-in for Minecraft's StructureProcessor: turns each template block as it is placed, or drops it (null).
package net.minecraft;

public abstract class class_3491 {
    public abstract class_3499.class_3501 method_15110(class_5281 world, class_2338 pos, class_2338 pivot, class_3499.class_3501 original, class_3499.class_3501 current, class_3492 data);

    protected class_3828<?> method_16772() { return null; }
}
