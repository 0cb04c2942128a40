// Stand-in for Minecraft's BlockState: one state per block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 block) { return this.block == block; }

    public boolean method_26215() { return block == class_2246.field_10124 || block == class_2246.field_10543; }

    public boolean method_51367() { return block.solid; }

    public boolean method_26164(class_6862<class_2248> tag) { return block.method_40142().method_40220(tag); }

    public boolean method_40143(class_6885<class_2248> blocks) { return blocks.method_40241(block.method_40142()); }

    @Override
    public String toString() { return block.toString(); }
}
