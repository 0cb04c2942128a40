/*
 * Configures the structure_piece feature: candidate template ids, one class_5497 held in a
 * class_6880, and the number of empty corners allowed. With maxEmptyCorners 0, FeaturesTest
 * expects a piece inside stone to be placed with its processors applied, and nothing to be placed
 * in open space.
 */
package org.evviza.reef.world.level.levelgen.feature.config

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2960
import net.minecraft.class_3037
import net.minecraft.class_3828
import net.minecraft.class_5497
import net.minecraft.class_6880

class StructurePieceFeatureConfig(
    val structures: List<class_2960>,
    val processors: class_6880<class_5497>,
    val maxEmptyCorners: Int
) : class_3037 {
    companion object {
        @JvmField
        val CODEC: Codec<StructurePieceFeatureConfig> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_2960.field_25139.listOf().fieldOf("structures").forGetter(StructurePieceFeatureConfig::structures),
                class_3828.field_25877.fieldOf("processors").forGetter(StructurePieceFeatureConfig::processors),
                Codec.INT.fieldOf("max_empty_corners").forGetter(StructurePieceFeatureConfig::maxEmptyCorners)
            ).apply(instance, ::StructurePieceFeatureConfig)
        }
    }
}
