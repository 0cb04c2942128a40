// Stand-in for Minecraft's SimpleStructurePiece: places one template with its placement data.
package net.minecraft;

public class class_3470 extends class_3443 {
    protected final class_3499 field_15433;
    protected class_3492 field_15434;
    protected final class_2338 field_15432;

    public class_3470(class_3499 template, class_3492 placementData, class_2338 pos) { field_15433 = template; field_15434 = placementData; field_15432 = pos; }

    @Override
    public void method_14931(class_5281 world, class_5819 random) { field_15433.method_15172(world, field_15432, field_15432, field_15434, random, 2); }
}
