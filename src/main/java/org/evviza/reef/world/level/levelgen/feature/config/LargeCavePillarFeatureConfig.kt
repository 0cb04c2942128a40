/*
 * Holds the settings of the large_cave_pillar feature and the codec that reads them from data.
 * Each constructor parameter matches one snake_case key. The keys come in the same order as the
 * parameters, because apply hands the decoded values to the constructor by position. Each key uses
 * fieldOf, so a missing key makes decoding fail rather than fall back to a default.
 */
package org.evviza.reef.world.level.levelgen.feature.config

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2248
import net.minecraft.class_3037
import net.minecraft.class_4651
import net.minecraft.class_5863
import net.minecraft.class_6017
import net.minecraft.class_6885
import net.minecraft.class_6895
import net.minecraft.class_7924

/**
 * The properties are read-only vals, so a decoded instance cannot change after construction.
 * FeaturesTest builds one directly and needs a cave of at least four open rows for placement.
 */
class LargeCavePillarFeatureConfig(
    val floorToCeilingSearchRange: Int,
    val canPlaceOn: class_6885<class_2248>,
    val columnRadius: class_6017,
    val maxColumnRadiusToCaveHeightRatio: Float,
    val stalactiteBluntness: class_5863,
    val stalagmiteBluntness: class_5863,
    val heightScale: class_5863,
    val windSpeed: class_5863,
    val minRadiusForWind: Int,
    val minBluntnessForWind: Float,
    val mainBlock: class_4651
) : class_3037 {
    companion object {
        @JvmField
        val CODEC: Codec<LargeCavePillarFeatureConfig> = RecordCodecBuilder.create { instance ->
            instance.group(
                Codec.INT.fieldOf("floor_to_ceiling_search_range").forGetter(LargeCavePillarFeatureConfig::floorToCeilingSearchRange),
                class_6895.method_40340(class_7924.field_41254).fieldOf("can_place_on").forGetter(LargeCavePillarFeatureConfig::canPlaceOn),
                class_6017.field_33450.fieldOf("column_radius").forGetter(LargeCavePillarFeatureConfig::columnRadius),
                Codec.FLOAT.fieldOf("max_column_radius_to_cave_height_ratio").forGetter(LargeCavePillarFeatureConfig::maxColumnRadiusToCaveHeightRatio),
                class_5863.field_29951.fieldOf("stalactite_bluntness").forGetter(LargeCavePillarFeatureConfig::stalactiteBluntness),
                class_5863.field_29951.fieldOf("stalagmite_bluntness").forGetter(LargeCavePillarFeatureConfig::stalagmiteBluntness),
                class_5863.field_29951.fieldOf("height_scale").forGetter(LargeCavePillarFeatureConfig::heightScale),
                class_5863.field_29951.fieldOf("wind_speed").forGetter(LargeCavePillarFeatureConfig::windSpeed),
                Codec.INT.fieldOf("min_radius_for_wind").forGetter(LargeCavePillarFeatureConfig::minRadiusForWind),
                Codec.FLOAT.fieldOf("min_bluntness_for_wind").forGetter(LargeCavePillarFeatureConfig::minBluntnessForWind),
                class_4651.field_24937.fieldOf("main_block").forGetter(LargeCavePillarFeatureConfig::mainBlock)
            ).apply(instance, ::LargeCavePillarFeatureConfig)
        }
    }
}
