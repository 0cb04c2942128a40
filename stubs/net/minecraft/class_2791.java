// Stand-in for Minecraft's Chunk: block states and block entities by position between a bottom and a top Y.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2791 {
    private final class_1923 pos;
    private final int bottom, top;
    private final Map<Long, class_2680> states = new HashMap<>();
    private final Map<Long, class_2586> blockEntities = new HashMap<>();

    public class_2791(class_1923 pos, int bottom, int top) { this.pos = pos; this.bottom = bottom; this.top = top; }

    public class_1923 method_12004() { return pos; }

    public int method_31607() { return bottom; }

    public int method_31600() { return top; }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564()); }

    /**
     * The flags are ignored in this stub; in Minecraft they choose block updates, neighbour
     * notices and client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (pos.method_10264() < bottom || pos.method_10264() > top) return false;
        states.put(pos.method_10063(), state);
        blockEntities.remove(pos.method_10063());
        if (state.method_26204().blockEntity != null) {
            class_2586 blockEntity = state.method_26204().blockEntity.get();
            blockEntity.place(this instanceof class_1937 world ? world : null, new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()));
            blockEntities.put(pos.method_10063(), blockEntity);
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos.method_10063()); }

    public int method_12005(class_2902.class_2903 type, int x, int z) {
        for (int y = top; y >= bottom; y--) if (type.test(method_8320(new class_2338(x, y, z)))) return y + 1;
        return bottom;
    }
}
