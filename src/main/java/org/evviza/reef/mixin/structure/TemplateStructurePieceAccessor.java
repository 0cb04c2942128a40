/*
 * Exposes the placement settings field of class_3470 pieces for reading and replacing, and through
 * StructureRefHolder lets StructureMixin record which structure a piece belongs to.
 */
package org.evviza.reef.mixin.structure;

import net.minecraft.class_3470;
import net.minecraft.class_3492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.evviza.reef.util.mixin.StructureRefHolder;

@Mixin(class_3470.class)
public interface TemplateStructurePieceAccessor extends StructureRefHolder {
    @Accessor("field_15434")
    class_3492 reef$getPlaceSettings();

    @Accessor("field_15434")
    void reef$setPlaceSettings(class_3492 placeSettings);
}
