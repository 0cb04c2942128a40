// Stand-in for Minecraft's Structure, in one plain kind: a template piece for each of its templates at the start position.
package net.minecraft;

import java.util.List;

public class class_3195 {
    private final List<class_2960> templates;

    public class_3195(List<class_2960> templates) { this.templates = templates; }

    public class_6624 method_41614(class_6880<class_3195> holder, class_5455 registries, class_3485 templateManager, class_2338 pos) {
        class_6626 collector = new class_6626();
        for (class_2960 id : templates) collector.method_35462(new class_3470(templateManager.method_15091(id), new class_3492(), pos));
        return collector.method_38714();
    }
}
