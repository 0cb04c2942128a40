/*
 * Acts as the mod entrypoint: it holds the mod id, the logger and the id helper, and on
 * initialization loads each registration holder in turn.
 */
package org.evviza.reef

import net.fabricmc.api.ModInitializer
import net.minecraft.class_2960
import org.evviza.reef.init.ReefDebug
import org.evviza.reef.init.ReefFeatures
import org.evviza.reef.init.ReefStructurePoolElementType
import org.evviza.reef.init.ReefStructureProcessorType
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Reef : ModInitializer {
    const val MOD_ID = "reef"

    @JvmField
    val log: Logger = LoggerFactory.getLogger(MOD_ID)

    /**
     * Builds a class_2960 in the MOD_ID namespace; for example, id("shelf") comes out as the
     * string reef:shelf that StructuresTest expects.
     */
    fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)

    override fun onInitialize() {
        // ReefFeatures.init has an empty body, so this call only forces that object to initialize,
        // which runs its six register calls.
        ReefFeatures.init()
        ReefStructureProcessorType.init()
        ReefStructurePoolElementType.init()
        ReefDebug.init()
    }
}
