// Stand-in for Minecraft's BlockEntity: its world and position, and the loading of its stored data.
package net.minecraft;

public class class_2586 {
    private class_1937 world;
    private class_2338 pos;

    void place(class_1937 world, class_2338 pos) { this.world = world; this.pos = pos; }

    public class_1937 method_10997() { return world; }

    public class_2338 method_11016() { return pos; }

    public void method_58690(class_2487 data) { method_11014(new class_11368(data)); }

    protected void method_11014(class_11368 input) {}
}
