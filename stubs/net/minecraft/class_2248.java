// Stand-in for Minecraft's Block: an id, whether it is solid, and the block entity it carries, if any.
package net.minecraft;

import java.util.function.Supplier;

public class class_2248 {
    public final boolean solid;
    final Supplier<class_2586> blockEntity;
    private final class_2680 defaultState = new class_2680(this);
    private final class_6880<class_2248> holder;

    public class_2248(String id, boolean solid, Supplier<class_2586> blockEntity) {
        this.solid = solid;
        this.blockEntity = blockEntity;
        this.holder = class_2378.method_47985(class_7923.field_41175, class_2960.method_60654(id), this);
    }

    public class_2680 method_9564() { return defaultState; }

    public class_6880<class_2248> method_40142() { return holder; }

    @Override
    public String toString() { return holder.method_40230().orElseThrow().method_29177().toString(); }
}
