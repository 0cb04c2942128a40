// Stand-in for Lithostitched's ReferenceStructureProcessor: runs every processor of each referenced list in turn.
package dev.worldgen.lithostitched.worldgen.processor;

import net.minecraft.*;

public class ReferenceStructureProcessor extends class_3491 {
    public final class_6885<class_5497> processorLists;

    public ReferenceStructureProcessor(class_6885<class_5497> processorLists) { this.processorLists = processorLists; }

    @Override
    public class_3499.class_3501 method_15110(class_5281 world, class_2338 pos, class_2338 pivot, class_3499.class_3501 original, class_3499.class_3501 current, class_3492 data) {
        for (class_6880<class_5497> list : processorLists)
            for (class_3491 processor : list.comp_349().method_31027())
                if (current != null) current = processor.method_15110(world, pos, pivot, original, current, data);
        return current;
    }
}
