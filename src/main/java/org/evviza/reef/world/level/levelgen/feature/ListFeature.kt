/*
 * Runs every configured feature at the same origin, giving each up to config.tries attempts and
 * stopping at its first success. It returns true only when every entry succeeded; an empty list
 * returns false.
 */
package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec
import net.minecraft.class_3031
import net.minecraft.class_5821
import org.evviza.reef.world.level.levelgen.feature.config.ListFeatureConfig

class ListFeature(codec: Codec<ListFeatureConfig>) : class_3031<ListFeatureConfig>(codec) {
    override fun method_13151(context: class_5821<ListFeatureConfig>): Boolean {
        val config = context.method_33656()
        val random = context.method_33654()
        val blockPos = context.method_33655()
        val world = context.method_33652()
        var successful = 0
        for (holder in config.features) {
            var placed = 0
            // When tries is 0 or less the range is empty, so nothing is attempted and the result
            // is false.
            for (j in 1..config.tries) {
                if (holder.comp_349().method_39644(
                        world,
                        context.method_33653(),
                        random,
                        blockPos
                    )
                ) {
                    placed++
                    break
                }
            }
            if (placed > 0) successful++
        }
        // Succeeds only if every listed feature was placed at least once
        return successful > 0 && successful == config.features.size
    }
}
