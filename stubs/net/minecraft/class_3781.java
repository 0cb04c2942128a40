// Stand-in for Minecraft's SinglePoolElement: one template, looked up by id.
package net.minecraft;

import java.util.List;

public class class_3781 extends class_3784 {
    private final class_2960 template;

    public class_3781(class_2960 template, class_3785.class_3786 projection) { super(projection); this.template = template; }

    public class_2382 method_16601(class_3485 templates, class_2470 rotation) { return templates.method_15091(template).method_15166(rotation); }

    public List<class_3499.class_10326> method_16627(class_3485 templates, class_2338 pos, class_2470 rotation, class_5819 random) { return templates.method_15091(template).jigsaws(pos, rotation); }

    public class_3341 method_16628(class_3485 templates, class_2338 pos, class_2470 rotation) { return templates.method_15091(template).method_16187(new class_3492().method_15123(rotation), pos); }

    public boolean method_16626(class_3485 templates, class_5281 world, class_5138 structures, class_2794 generator, class_2338 pos, class_2338 pivot, class_2470 rotation, class_3341 box, class_5819 random, class_9822 liquidSettings, boolean keepJigsaws) {
        // keepJigsaws, liquidSettings and processors play no part here, unlike in Minecraft's
        // single element.
        return templates.method_15091(template).method_15172(world, pos, pivot, new class_3492().method_15123(rotation).method_15126(box).method_15112(random), random, 18);
    }

    /**
     * Null here, unlike Minecraft's registered element type.
     */
    public class_3816<?> method_16757() { return null; }

    @Override
    public String toString() { return "Single[" + template + "]"; }
}
