// Stand-in for Minecraft's MaterialRules.
package net.minecraft;

public final class class_6686 {
    /** A surface rule source: sets the blocks of one column. */
    public interface class_6708 {
        void apply(class_6557 column, int x, int z, int surfaceY);
    }
}
