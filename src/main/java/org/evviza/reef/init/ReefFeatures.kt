/*
 * Registers the mod's six features in class_7923.field_41144 under mod-namespaced ids, each built
 * with the codec of its config class. The vals are set when the object first loads, so
 * Reef.onInitialize calls the empty init to trigger that. ReefTest looks each id up and expects
 * the very instance held here.
 */
package org.evviza.reef.init

import net.minecraft.class_3031
import net.minecraft.class_3037
import net.minecraft.class_7923
import org.evviza.reef.Reef
import org.evviza.reef.util.register
import org.evviza.reef.world.level.levelgen.feature.InvertedSpikeFeature
import org.evviza.reef.world.level.levelgen.feature.LargeCavePillarFeature
import org.evviza.reef.world.level.levelgen.feature.ListFeature
import org.evviza.reef.world.level.levelgen.feature.ReefMonsterRoomFeature
import org.evviza.reef.world.level.levelgen.feature.SpikeFeature
import org.evviza.reef.world.level.levelgen.feature.StructurePieceFeature
import org.evviza.reef.world.level.levelgen.feature.config.LargeCavePillarFeatureConfig
import org.evviza.reef.world.level.levelgen.feature.config.ListFeatureConfig
import org.evviza.reef.world.level.levelgen.feature.config.ReefMonsterRoomFeatureConfig
import org.evviza.reef.world.level.levelgen.feature.config.SpikeFeatureConfig
import org.evviza.reef.world.level.levelgen.feature.config.StructurePieceFeatureConfig

object ReefFeatures {
    /**
     * SPIKE and INVERTED_SPIKE share SpikeFeatureConfig.CODEC, so one config shape drives both;
     * the tests pass the same config to each.
     */
    val SPIKE = register("spike", SpikeFeature(SpikeFeatureConfig.CODEC))
    val INVERTED_SPIKE = register("inverted_spike", InvertedSpikeFeature(SpikeFeatureConfig.CODEC))
    val LARGE_CAVE_PILLAR = register("large_cave_pillar", LargeCavePillarFeature(LargeCavePillarFeatureConfig.CODEC))
    val LIST = register("list", ListFeature(ListFeatureConfig.CODEC))
    val MONSTER_ROOM = register("monster_room", ReefMonsterRoomFeature(ReefMonsterRoomFeatureConfig.CODEC))
    val STRUCTURE_PIECE = register("structure_piece", StructurePieceFeature(StructurePieceFeatureConfig.CODEC))

    /**
     * Has no body; calling it only forces the vals above to initialize.
     */
    fun init() {}

    /**
     * Namespaces the id with Reef.id and hands off to the register extension; returning F lets
     * each val keep its concrete feature type.
     */
    fun <C : class_3037, F : class_3031<C>> register(id: String, feature: F): F = class_7923.field_41144.register(Reef.id(id), feature)
}
