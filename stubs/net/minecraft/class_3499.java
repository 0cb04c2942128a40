// Stand-in for Minecraft's StructureTemplate: blocks at positions inside a size, placed rotated through processors.
package net.minecraft;

import java.util.List;

public class class_3499 {
    private final class_2382 size;
    private final List<class_3501> blocks;

    public class_3499(class_2382 size, List<class_3501> blocks) { this.size = size; this.blocks = blocks; }

    public class_2382 method_15166(class_2470 rotation) { return rotation.ordinal() % 2 == 0 ? size : new class_2382(size.z, size.y, size.x); }

    public class_3341 method_16187(class_3492 data, class_2338 pos) {
        class_2338 a = data.method_15113().rotate(pos, pos), b = data.method_15113().rotate(pos.method_10069(size.x - 1, size.y - 1, size.z - 1), pos);
        return new class_3341(Math.min(a.x, b.x), a.y, Math.min(a.z, b.z), Math.max(a.x, b.x), b.y, Math.max(a.z, b.z));
    }

    /**
     * Keeps template order; Minecraft's jigsaw lookup shuffles the jigsaws with a random.
     */
    public List<class_10326> jigsaws(class_2338 pos, class_2470 rotation) {
        return blocks.stream().filter(b -> b.comp_1342().method_27852(class_2246.field_16540)).map(b -> new class_10326(new class_3501(rotation.rotate(pos.method_10069(b.comp_1341().x, b.comp_1341().y, b.comp_1341().z), pos), b.comp_1342(), b.comp_1343()))).toList();
    }

    public boolean method_15172(class_5281 world, class_2338 pos, class_2338 pivot, class_3492 data, class_5819 random, int flags) {
        for (class_3501 original : blocks) {
            class_2338 at = data.method_15113().rotate(pos.method_10069(original.comp_1341().x, original.comp_1341().y, original.comp_1341().z), pivot);
            class_3501 current = new class_3501(at, original.comp_1342(), original.comp_1343());
            for (class_3491 processor : data.method_16182()) if (current != null) current = processor.method_15110(world, pos, pivot, original, current, data);
            if (current == null || data.method_15124() != null && !data.method_15124().method_14662(at)) continue;
            world.method_8652(at, current.comp_1342(), flags);
            class_2586 blockEntity = world.method_8321(at);
            if (current.comp_1343() != null && blockEntity != null) blockEntity.method_58690(current.comp_1343());
        }
        // Returns true even for a template with no blocks; Minecraft's place returns false when
        // the template is empty.
        return true;
    }

    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {}

    public record class_10326(class_3501 info) {}
}
