/*
 * Configures the list feature: a list of class_6880-wrapped class_6796 entries and a tries count,
 * both required keys. FeaturesTest expects the list to place only when every entry places, and
 * expects an entry that succeeds not to be called again.
 */
package org.evviza.reef.world.level.levelgen.feature.config

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_3037
import net.minecraft.class_6796
import net.minecraft.class_6880

class ListFeatureConfig(val features: List<class_6880<class_6796>>, val tries: Int) : class_3037 {
    companion object {
        @JvmField
        val CODEC: Codec<ListFeatureConfig> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_6796.field_36415.listOf().fieldOf("features").forGetter(ListFeatureConfig::features),
                Codec.INT.fieldOf("tries").forGetter(ListFeatureConfig::tries)
            ).apply(instance, ::ListFeatureConfig)
        }
    }
}
