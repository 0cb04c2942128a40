// Stand-in for Minecraft's EntityType: registered by id.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<?> field_6051 = new class_1299<>("zombie");
    public static final class_1299<?> field_6137 = new class_1299<>("skeleton");

    private class_1299(String id) { class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id), this); }
}
