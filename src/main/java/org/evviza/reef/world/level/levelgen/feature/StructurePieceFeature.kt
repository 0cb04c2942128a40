/*
 * Places one randomly chosen structure template, rotated at random and centred horizontally on the
 * origin. Placement is clipped to a box that extends 16 blocks past the origin's chunk on each
 * horizontal side and takes its vertical limits from the world access. Before anything is placed,
 * getEmptyCorners checks the template's rotated box, and the feature gives up if that count
 * exceeds maxEmptyCorners. The configured processors are added to the placement data only after
 * that check passes.
 */
package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec

import net.minecraft.class_1923
import net.minecraft.class_2246
import net.minecraft.class_2382
import net.minecraft.class_2470
import net.minecraft.class_3031
import net.minecraft.class_3341
import net.minecraft.class_3492
import net.minecraft.class_5281
import net.minecraft.class_5821

import org.apache.commons.lang3.mutable.MutableInt
import org.evviza.reef.world.level.levelgen.feature.config.StructurePieceFeatureConfig

class StructurePieceFeature(codec: Codec<StructurePieceFeatureConfig>) :
    class_3031<StructurePieceFeatureConfig>(codec) {
    override fun method_13151(context: class_5821<StructurePieceFeatureConfig>): Boolean {

        val random = context.method_33654()
        val structureWorldAccess = context.method_33652()
        val blockPos = context.method_33655()
        val blockRotation = class_2470.method_16548(random)
        val structureConfig = context.method_33656()
        val server = structureWorldAccess.method_8503()!!
        val structureManager = server.method_27727()
        // The index is drawn below structures.size, so any listed template can be chosen, and the
        // list must not be empty.
        val template = structureManager.method_15091(structureConfig.structures[random.method_43048(structureConfig.structures.size)])
        val chunkPos = class_1923(blockPos)
        val boundingBox =
            class_3341(chunkPos.method_8326() - 16,
                structureWorldAccess.method_31607(),
                chunkPos.method_8328() - 16,
                chunkPos.method_8327() + 16,
                structureWorldAccess.method_31600(),
                chunkPos.method_8329() + 16)

        val structurePlacementData =
            class_3492().method_15123(blockRotation).method_15126(boundingBox).method_15112(random)

        val vec3i: class_2382 = template.method_15166(blockRotation)

        // Integer halving centres the footprint on the origin: a 9 by 5 template shifts by -4 in x
        // and -2 in z.
        val blockPos2 = blockPos.method_10069(-vec3i.method_10263() / 2, 0, -vec3i.method_10260() / 2)
        val rotatedBox = template.method_16187(structurePlacementData, blockPos2)

        // Returning false here leaves the world untouched and happens before any processors are
        // attached.
        if (getEmptyCorners(structureWorldAccess, rotatedBox) > structureConfig.maxEmptyCorners) return false

        structurePlacementData.method_16183()
        val structureProcessors = structureConfig.processors.comp_349().method_31027()

        for (i in structureProcessors.indices) {
            structurePlacementData.method_16184(structureProcessors[i])
        }


        // The same shifted position is passed twice, so the template is placed relative to its
        // centred corner.
        template.method_15172(structureWorldAccess, blockPos2, blockPos2, structurePlacementData, random, 4)

        return true
    }

    // counts the corners of the box that are air, lava or water
    private fun getEmptyCorners(world: class_5281, box: class_3341): Int {
        val mutableInt = MutableInt(0)
        box.method_34391 {
            val blockState = world.method_8320(it)
            if (blockState.method_26215() || blockState.method_27852(class_2246.field_10164) || blockState.method_27852(class_2246.field_10382)) {
                mutableInt.add(1)
            }
        }
        return mutableInt.value
    }

}
