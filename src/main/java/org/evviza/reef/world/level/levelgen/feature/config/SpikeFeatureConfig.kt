/*
 * Configures both the spike and the inverted_spike feature. It holds the set of blocks that may be
 * replaced, the class_4651 to place and three integers for long spikes, each read from a required
 * key.
 */
package org.evviza.reef.world.level.levelgen.feature.config

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2248
import net.minecraft.class_3037
import net.minecraft.class_4651
import net.minecraft.class_6885
import net.minecraft.class_6895
import net.minecraft.class_7924

class SpikeFeatureConfig(
    val canReplace: class_6885<class_2248>,
    val baseBlock: class_4651,
    val chanceForLongSpike: Int,
    val longSpikeOffsetMin: Int,
    val longSpikeOffsetMax: Int
) : class_3037 {
    companion object {
        @JvmField
        val CODEC: Codec<SpikeFeatureConfig> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_6895.method_40340(class_7924.field_41254).fieldOf("can_replace").forGetter(SpikeFeatureConfig::canReplace),
                class_4651.field_24937.fieldOf("base_block").forGetter(SpikeFeatureConfig::baseBlock),
                Codec.INT.fieldOf("chance_for_long_spike").forGetter(SpikeFeatureConfig::chanceForLongSpike),
                Codec.INT.fieldOf("long_spike_offset_min").forGetter(SpikeFeatureConfig::longSpikeOffsetMin),
                Codec.INT.fieldOf("long_spike_offset_max").forGetter(SpikeFeatureConfig::longSpikeOffsetMax)
            ).apply(instance, ::SpikeFeatureConfig)
        }
    }
}
