// Stand-in for Minecraft's StructurePoolElement.
package net.minecraft;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Map;

public abstract class class_3784 {
    private class_3785.class_3786 projection;

    protected class_3784(class_3785.class_3786 projection) { this.projection = projection; }

    protected static <E extends class_3784> RecordCodecBuilder<E, class_3785.class_3786> method_28883() {
        // Matches the projection by Java constant name and throws if unknown, where Minecraft's
        // codec reads the lowercase id and gives a decode error.
        return new RecordCodecBuilder<>((Map<?, ?> map) -> class_3785.class_3786.valueOf(String.valueOf(map.get("projection"))));
    }

    public abstract class_2382 method_16601(class_3485 templates, class_2470 rotation);

    public abstract List<class_3499.class_10326> method_16627(class_3485 templates, class_2338 pos, class_2470 rotation, class_5819 random);

    public abstract class_3341 method_16628(class_3485 templates, class_2338 pos, class_2470 rotation);

    public abstract boolean method_16626(class_3485 templates, class_5281 world, class_5138 structures, class_2794 generator, class_2338 pos, class_2338 pivot, class_2470 rotation, class_3341 box, class_5819 random, class_9822 liquidSettings, boolean keepJigsaws);

    public abstract class_3816<?> method_16757();

    public class_3784 method_16622(class_3785.class_3786 projection) { this.projection = projection; return this; }
}
