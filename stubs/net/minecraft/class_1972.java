// Stand-in for Minecraft's BiomeKeys.
package net.minecraft;

public final class class_1972 {
    public static final class_5321<class_1959> field_9443 = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654("eroded_badlands"));
    public static final class_5321<class_1959> field_9435 = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654("frozen_ocean"));
    public static final class_5321<class_1959> field_9418 = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654("deep_frozen_ocean"));
}
