// Stand-in for Minecraft's Heightmap: the two world-generation heightmap types, read off the blocks.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13195, field_13194;

        boolean test(class_2680 state) { return this == field_13195 ? !state.method_26215() : state.method_51367(); }
    }
}
