/*
 * Configures the monster_room feature: two class_4651 values, a class_2960 loot table and a list
 * of class_1299 entries read through class_7923.field_41177. FeaturesTest expects the spawner's
 * type to come from monsterType and each chest's loot table to equal lootTable.
 */
package org.evviza.reef.world.level.levelgen.feature.config

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_1299
import net.minecraft.class_2960
import net.minecraft.class_3037
import net.minecraft.class_4651
import net.minecraft.class_7923

class ReefMonsterRoomFeatureConfig(
    val primaryBlock: class_4651,
    val secondaryBlock: class_4651,
    val lootTable: class_2960,
    val monsterType: List<class_1299<*>>
) : class_3037 {
    companion object {
        @JvmField
        val CODEC: Codec<ReefMonsterRoomFeatureConfig> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_4651.field_24937.fieldOf("primary_block").forGetter(ReefMonsterRoomFeatureConfig::primaryBlock),
                class_4651.field_24937.fieldOf("secondary_block").forGetter(ReefMonsterRoomFeatureConfig::secondaryBlock),
                class_2960.field_25139.fieldOf("loot_table").forGetter(ReefMonsterRoomFeatureConfig::lootTable),
                class_7923.field_41177.method_39673().listOf().fieldOf("monster_type").forGetter(ReefMonsterRoomFeatureConfig::monsterType)
            ).apply(instance, ::ReefMonsterRoomFeatureConfig)
        }
    }
}
