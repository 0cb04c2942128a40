// Stand-in for Minecraft's BlockTags: the block tags the mod reads.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33757 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("features_cannot_replace"));
    public static final class_6862<class_2248> field_44471 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("replaceable"));
}
