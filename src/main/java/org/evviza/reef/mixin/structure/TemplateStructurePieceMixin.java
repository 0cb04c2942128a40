/*
 * Mixes a settable class_2960 field into class_3470 through StructureRefHolder, so a piece can
 * carry a structure id.
 */
package org.evviza.reef.mixin.structure;

import net.minecraft.class_2960;
import net.minecraft.class_3470;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.evviza.reef.util.mixin.StructureRefHolder;

@Mixin(class_3470.class)
public abstract class TemplateStructurePieceMixin implements StructureRefHolder {
    @Unique
    private class_2960 reef$structureRef;

    @Override
    public void reef_setStructureRef(class_2960 id) {
        this.reef$structureRef = id;
    }

    @Override
    public class_2960 reef_getStructureRef() {
        return this.reef$structureRef;
    }
}
