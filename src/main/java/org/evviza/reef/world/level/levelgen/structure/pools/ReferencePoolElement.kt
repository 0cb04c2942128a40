/*
 * Makes a whole template pool act as one pool element by holding a reference to that pool. The
 * size and bounding box are merged across every element the pool lists. The block-info query only
 * asks the first listed element. Placement picks one element with a random forked from the
 * caller's and reseeded from the position. The codec stores the pool under the "reference" key
 * next to the projection, and the element type comes from ReefStructurePoolElementType.
 */
package org.evviza.reef.world.level.levelgen.structure.pools

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder

import java.util.stream.Collectors

import net.minecraft.class_2338
import net.minecraft.class_2382
import net.minecraft.class_2470
import net.minecraft.class_2794
import net.minecraft.class_3341
import net.minecraft.class_3485
import net.minecraft.class_3499
import net.minecraft.class_3777
import net.minecraft.class_3784
import net.minecraft.class_3785
import net.minecraft.class_3816
import net.minecraft.class_5138
import net.minecraft.class_5281
import net.minecraft.class_5819
import net.minecraft.class_6880
import net.minecraft.class_9822

import org.evviza.reef.init.ReefStructurePoolElementType

class ReferencePoolElement(
    val templatePool: class_6880<class_3785>,
    projection: class_3785.class_3786
) : class_3784(projection) {
    /**
     * Resolves the holder through comp_349 on every call, so no override keeps its own copy of the
     * pool.
     */
    fun template(): class_3785 {
        return this.templatePool.comp_349()
    }

    /**
     * Takes the largest value on each axis over all listed elements, so the result may exceed
     * every single element. For example, sizes (3,5,2) and (4,1,6) give (4,5,6), and an empty list
     * gives (0,0,0).
     */
    override fun method_16601(structureTemplateManager: class_3485, rotation: class_2470): class_2382 {
        var maxSizeX = 0
        var maxSizeY = 0
        var maxSizeZ = 0
        for (pair in template().method_67690()) {
            val size: class_2382 = pair.getFirst().method_16601(structureTemplateManager, rotation)
            maxSizeX = Math.max(maxSizeX, size.method_10263())
            maxSizeY = Math.max(maxSizeY, size.method_10264())
            maxSizeZ = Math.max(maxSizeZ, size.method_10260())
        }
        return class_2382(maxSizeX, maxSizeY, maxSizeZ)
    }

    override fun method_16627(
        structureTemplateManager: class_3485,
        blockPos: class_2338,
        rotation: class_2470,
        randomSource: class_5819
    ): MutableList<class_3499.class_10326> {
        // Only the first listed element is asked. Kotlin's first() throws NoSuchElementException
        // if the pool lists none.
        return template().method_67690().first().getFirst()
            .method_16627(structureTemplateManager, blockPos, rotation, randomSource)
    }

    override fun method_16628(
        structureTemplateManager: class_3485,
        blockPos: class_2338,
        rotation: class_2470
    ): class_3341 {
        // Elements equal to field_16663 are dropped before the remaining boxes are merged by
        // method_35413. If nothing is left, orElseThrow raises IllegalStateException.
        return class_3341.method_35413(template().method_67690().stream().map { obj -> obj.getFirst() }
            .filter { el -> el != class_3777.field_16663 }
            .map { el -> el.method_16628(structureTemplateManager, blockPos, rotation) }
            .collect(Collectors.toList()))
            .orElseThrow { IllegalStateException("Unable to calculate boundingbox for ReferencePoolElement") }
    }

    override fun method_16626(
        structureTemplateManager: class_3485,
        worldGenLevel: class_5281,
        structureManager: class_5138,
        chunkGenerator: class_2794,
        blockPos: class_2338,
        blockPos2: class_2338,
        rotation: class_2470,
        boundingBox: class_3341,
        randomSource: class_5819,
        liquidSettings: class_9822,
        keepJigsaws: Boolean
    ): Boolean {
        // Seed a forked random with the position so the chosen template is stable per location
        val random = randomSource.method_38420()
        random.method_43052(blockPos.method_10063())
        // The forked, reseeded random is passed on in place of randomSource, so the chosen
        // element's placement continues from the same sequence that picked it.
        return template().method_16631(random)
            .method_16626(
                structureTemplateManager,
                worldGenLevel,
                structureManager,
                chunkGenerator,
                blockPos,
                blockPos2,
                rotation,
                boundingBox,
                random,
                liquidSettings,
                keepJigsaws
            )
    }

    override fun method_16757(): class_3816<ReferencePoolElement> {
        return ReefStructurePoolElementType.REFERENCE
    }

    /**
     * The superclass records the projection, and this same instance is returned, so callers that
     * use the result keep the reference element.
     */
    override fun method_16622(projection: class_3785.class_3786): class_3784 {
        super.method_16622(projection)
        return this
    }

    override fun toString(): String {
        return "Reference[" + templatePool + "]"
    }

    companion object {
        /**
         * Decodes the pool holder from the "reference" field and the projection through
         * method_28883, then builds the element with the primary constructor.
         */
        val CODEC: MapCodec<ReferencePoolElement> = RecordCodecBuilder.mapCodec { instance ->
            instance.group(
                class_3785.field_24954.fieldOf("reference")
                    .forGetter(ReferencePoolElement::templatePool),
                method_28883()
            ).apply(instance, ::ReferencePoolElement)
        }
    }
}
