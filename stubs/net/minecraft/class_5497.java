// Stand-in for Minecraft's StructureProcessorList.
package net.minecraft;

import java.util.List;

public class class_5497 {
    private final List<class_3491> processors;

    public class_5497(List<class_3491> processors) { this.processors = processors; }

    public List<class_3491> method_31027() { return processors; }
}
