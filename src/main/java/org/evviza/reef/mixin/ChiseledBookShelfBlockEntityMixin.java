/*
 * Once class_7716's method_11014 has finished, reads an optional "LootTable" key from the same
 * input and, if one is there, passes this block entity, that key and the "LootTableSeed" value to
 * MixinsKt.fillBookshelfFromLootTable.
 */
package org.evviza.reef.mixin;

import net.minecraft.class_11368;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.evviza.reef.util.mixin.MixinsKt;

@Mixin(class_7716.class)
public class ChiseledBookShelfBlockEntityMixin {

    @Inject(method = "method_11014", at = @At("TAIL"))
    void fillBooksFromTable(
            class_11368 valueInput, CallbackInfo ci
    ) {
        // When the lookup is empty, orElse(null) gives null and the early return leaves the block
        // entity as loaded.
        var table = valueInput.<class_5321<class_52>>method_71426("LootTable", class_52.field_56684).orElse(null);
        if (table == null) return;
        // A missing seed reads as 0L.
        MixinsKt.fillBookshelfFromLootTable((class_7716) ((Object) this), table, valueInput.method_71425("LootTableSeed", 0L));
    }
}
