// Stand-in for Minecraft's EmptyPoolElement: places nothing.
package net.minecraft;

import java.util.List;

public class class_3777 extends class_3784 {
    public static final class_3777 field_16663 = new class_3777();

    private class_3777() { super(class_3785.class_3786.field_16687); }

    public class_2382 method_16601(class_3485 templates, class_2470 rotation) { return new class_2382(0, 0, 0); }

    public List<class_3499.class_10326> method_16627(class_3485 templates, class_2338 pos, class_2470 rotation, class_5819 random) { return List.of(); }

    public class_3341 method_16628(class_3485 templates, class_2338 pos, class_2470 rotation) { throw new IllegalStateException("Invalid call to EmptyPoolElement.getBoundingBox"); }

    public boolean method_16626(class_3485 templates, class_5281 world, class_5138 structures, class_2794 generator, class_2338 pos, class_2338 pivot, class_2470 rotation, class_3341 box, class_5819 random, class_9822 liquidSettings, boolean keepJigsaws) { return true; }

    /**
     * Null in this stub; Minecraft's empty element returns its registered element type.
     */
    public class_3816<?> method_16757() { return null; }
}
