// Stand-in for Minecraft's StructurePlacementData: rotation, bounding box, random and processors of one placement.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3492 {
    private class_2470 rotation = class_2470.field_11467;
    private class_3341 box;
    private class_5819 random;
    private final List<class_3491> processors = new ArrayList<>();

    public class_3492 method_15123(class_2470 rotation) { this.rotation = rotation; return this; }

    public class_3492 method_15126(class_3341 box) { this.box = box; return this; }

    public class_3492 method_15112(class_5819 random) { this.random = random; return this; }

    public class_3492 method_16183() { processors.clear(); return this; }

    public class_3492 method_16184(class_3491 processor) { processors.add(processor); return this; }

    public class_2470 method_15113() { return rotation; }

    public class_3341 method_15124() { return box; }

    public List<class_3491> method_16182() { return processors; }

    /**
     * With no random set, a null position seeds 0 here, where Minecraft seeds from the clock.
     */
    public class_5819 method_15115(class_2338 pos) { return random != null ? random : new class_5819(pos == null ? 0 : pos.method_10063()); }
}
