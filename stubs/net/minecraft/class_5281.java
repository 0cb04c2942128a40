// Stand-in for Minecraft's StructureWorldAccess: the world that features and structures place into.
package net.minecraft;

public class class_5281 extends class_1936 {
    public class_5281(int bottom, int top) { super(bottom, top); }
}
