// Stand-in for Minecraft's StructurePool: elements with weights, one picked at random by weight.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import java.util.List;

public class class_3785 {
    public static final Codec<class_6880<class_3785>> field_24954 = Codec.passthrough();
    private final List<Pair<class_3784, Integer>> elements;

    public class_3785(List<Pair<class_3784, Integer>> elements) { this.elements = elements; }

    public List<Pair<class_3784, Integer>> method_67690() { return elements; }

    public class_3784 method_16631(class_5819 random) {
        // An empty pool makes nextInt(0) throw here; Minecraft's pool returns the empty element
        // instead.
        int roll = random.nextInt(elements.stream().mapToInt(Pair::getSecond).sum());
        for (Pair<class_3784, Integer> element : elements) if ((roll -= element.getSecond()) < 0) return element.getFirst();
        throw new IllegalStateException("empty pool");
    }

    public enum class_3786 { field_16687 }
}
