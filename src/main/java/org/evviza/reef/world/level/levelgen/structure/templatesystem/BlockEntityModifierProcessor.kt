/*
 * Structure processor whose codec reads a single required key, block_entity_modifier. method_16772
 * ties it to the registered BLOCK_ENTITY_MODIFIER type. StructuresTest adds it before an observing
 * processor, which then sees the rewritten data, so the order of processors in class_3492 matters.
 */
package org.evviza.reef.world.level.levelgen.structure.templatesystem

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2338
import net.minecraft.class_3491
import net.minecraft.class_3492
import net.minecraft.class_3499
import net.minecraft.class_3828
import net.minecraft.class_5281
import net.minecraft.class_8248
import org.evviza.reef.init.ReefStructureProcessorType

/**
 * Applies one block-entity modifier to every template block that carries block-entity data.
 */
class BlockEntityModifierProcessor(val modifier: class_8248) : class_3491() {
    override fun method_15110(
        world: class_5281,
        pos: class_2338,
        pivot: class_2338,
        original: class_3499.class_3501,
        current: class_3499.class_3501,
        data: class_3492
    ): class_3499.class_3501 {
        // Entries with null block-entity data come back unchanged, so a block like the STONE entry
        // in StructuresTest keeps null data.
        val nbt = current.comp_1343() ?: return current
        // Rebuilds the entry with the same position and state. It gives the modifier the old data
        // and method_15115's result for that position; in StructuresTest the result gains the keys
        // LootTable and LootTableSeed.
        return class_3499.class_3501(current.comp_1341(), current.comp_1342(), modifier.method_49892(data.method_15115(current.comp_1341()), nbt))
    }

    override fun method_16772(): class_3828<*> = ReefStructureProcessorType.BLOCK_ENTITY_MODIFIER

    companion object {
        /**
         * Both StructuresTest and Example decode this codec from a plain map whose
         * block_entity_modifier value is a class_8244 built from a loot-table key.
         */
        val CODEC: MapCodec<BlockEntityModifierProcessor> = RecordCodecBuilder.mapCodec { instance ->
            instance.group(
                class_8248.field_43328.fieldOf("block_entity_modifier").forGetter(BlockEntityModifierProcessor::modifier)
            ).apply(instance, ::BlockEntityModifierProcessor)
        }
    }
}
