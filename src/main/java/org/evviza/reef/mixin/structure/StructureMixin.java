/*
 * For structures in the HAS_INJECTED_PROCESSOR_LISTS tag, edits the pieces made during
 * class_3195.method_41614 before they are returned. Each template piece gets the structure's id
 * and one more processor. That processor is a ReferenceStructureProcessor built from the processor
 * list registered under the same id. The piece container is returned as it came, so the changes
 * take effect only through the edited pieces.
 */
package org.evviza.reef.mixin.structure;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import dev.worldgen.lithostitched.worldgen.processor.ReferenceStructureProcessor;

import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6624;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.evviza.reef.data.ReefStructureTags;

@Mixin(class_3195.class)
public abstract class StructureMixin {
    /**
     * holder is the structure entry being handled. Untagged structures, and tagged ones with no
     * registry key, pass through untouched.
     */
    @ModifyExpressionValue(method = "method_41614", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_6626;method_38714()Lnet/minecraft/class_6624;"))
    class_6624 modifyPieces(class_6624 original, class_6880<class_3195> holder, @Local(argsOnly = true) class_5455 registryAccess) {
        if (holder.method_40220(ReefStructureTags.HAS_INJECTED_PROCESSOR_LISTS)) {
            class_5321<class_3195> structure = holder.method_40230().orElse(null);
            if (structure != null)
                for (var piece : original.comp_132()) {
                    // Only pieces that are class_3470, the type TemplateStructurePieceAccessor is
                    // mixed into, qualify; other pieces keep their settings.
                    if (piece instanceof TemplateStructurePieceAccessor pc) {
                        pc.reef_setStructureRef(structure.method_29177());
                        // The settings returned by method_16184 with the new processor are written
                        // back through the accessor. Each piece gets its own processor and its own
                        // registry lookup.
                        pc.reef$setPlaceSettings(pc
                                .reef$getPlaceSettings()
                                .method_16184(
                                        reef$addRSP(registryAccess, structure.method_29177())
                                )
                        );
                    }
                }
        }

        return original;
    }

    @Unique
    public ReferenceStructureProcessor reef$addRSP(class_5455 registryAccess, class_2960 name) {
        // The processor list is looked up under the structure's own id, so a structure with id a:b
        // uses processor list a:b.
        var processorList = registryAccess
                .method_30530(class_7924.field_41247)
                .method_46746(class_5321.method_29179(class_7924.field_41247, name));

        // A missing list still yields a processor, built from class_6885.method_58563() instead of
        // the found entry, so every qualifying piece gets one either way.
        return new ReferenceStructureProcessor(
                processorList.isPresent()
                        ? class_6885.method_40246(processorList.get())
                        : class_6885.method_58563()
        );
    }
}
