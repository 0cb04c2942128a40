/*
 * Builds a spike during world generation. It fails unless the origin matches canReplace, then
 * moves a start position by method_10087 a random amount. It stacks layers whose radius shrinks
 * with depth and mirrors the wider ones upward. Finally it fills columns from two above the origin
 * down to the start. The layer pass only overwrites blocks matching canReplace, while the column
 * pass writes without that check.
 */
package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec
import net.minecraft.class_3031
import net.minecraft.class_3532
import net.minecraft.class_5821
import org.evviza.reef.world.level.levelgen.feature.config.SpikeFeatureConfig

class InvertedSpikeFeature(codec: Codec<SpikeFeatureConfig>) : class_3031<SpikeFeatureConfig>(codec) {
    override fun method_13151(context: class_5821<SpikeFeatureConfig>): Boolean {
        val spikeFeatureConfig = context.method_33656()
        var blockPos = context.method_33655()
        val random = context.method_33654()
        val worldGenLevel = context.method_33652()

        if (!worldGenLevel.method_8320(blockPos).method_40143(spikeFeatureConfig.canReplace)) return false

        blockPos = blockPos.method_10087(random.method_43048(4))
        // i layers of 7 to 10, and a base radius j of i/4 plus 0 or 1; i = 8 gives j of 2 or 3.
        val i = 7 + random.method_43048(4)
        val j = i / 4 + random.method_43048(2)
        // The extra offset is only possible when j exceeds 1, and then with chance 1 in
        // chanceForLongSpike.
        if (j > 1 && random.method_43048(spikeFeatureConfig.chanceForLongSpike) == 0) {
            blockPos = blockPos.method_10087(
                random.method_43051(
                    spikeFeatureConfig.longSpikeOffsetMin,
                    spikeFeatureConfig.longSpikeOffsetMax
                )
            )
        }

        var l = 0
        for (k in 0..<i) {
            // Radius falls linearly with layer index; for i = 8 and j = 2, layer 0 has f = 2 (l =
            // 2) and layer 4 has f = 1 (l = 1).
            val f = (1.0f - k.toFloat() / i.toFloat()) * j.toFloat()
            l = class_3532.method_15386(f)
            for (m in -l..l) {
                val g = class_3532.method_15382(m) - 0.25f
                for (n in -l..l) {
                    val h = class_3532.method_15382(n) - 0.25f
                    // The centre cell always passes, others must fall inside radius f after a 0.25
                    // pull-in, and cells on the outer square edge survive only when the random
                    // float is at most 0.75, roughening the rim.
                    if ((m == 0 && n == 0 || g * g + h * h <= f * f) &&
                        (m != -l && m != l && n != -l && n != l || !(random.method_43057() > 0.75f))
                    ) {
                        var blockState = worldGenLevel.method_8320(blockPos.method_10069(m, -k, n))
                        if (blockState.method_40143(spikeFeatureConfig.canReplace)) {
                            this.method_13153(worldGenLevel, blockPos.method_10069(m, -k, n), spikeFeatureConfig.baseBlock.method_23455(random,blockPos.method_10069(m, -k, n)))
                        }

                        // Layer k is written at -k and also mirrored at +k, except layer 0 and
                        // layers whose rounded radius is 1 or less.
                        if (k != 0 && l > 1) {
                            blockState = worldGenLevel.method_8320(blockPos.method_10069(m, k, n))
                            if (blockState.method_40143(spikeFeatureConfig.canReplace)) {
                                this.method_13153(worldGenLevel, blockPos.method_10069(m, k, n), spikeFeatureConfig.baseBlock.method_23455(random,blockPos.method_10069(m, k, n)))
                            }
                        }
                    }
                }
            }
        }

        // j - 1 clamped to 0..1, so the column pass covers one column or a 3 by 3 block.
        var k = j - 1
        if (k < 0) {
            k = 0
        } else if (k > 1) {
            k = 1
        }

        for (m in -k..k) {
            for (o in -k..k) {
                var blockPos2 = context.method_33655().method_10069(m, 2, o)
                // Corner columns start with a countdown of 0 to 4, the others with 50.
                var p = if (Math.abs(m) == 1 && Math.abs(o) == 1) random.method_43048(5) else 50

                while (blockPos2.method_10264() > blockPos.method_10264()) {
                    this.method_13153(worldGenLevel, blockPos2, spikeFeatureConfig.baseBlock.method_23455(random,blockPos2))
                    blockPos2 = blockPos2.method_10074()
                    // Each placed block decrements the countdown; at zero or below the column
                    // skips ahead by method_10087 of 1 to 5 and the countdown is redrawn, until
                    // its y is no longer above the start's y.
                    p--
                    if (p <= 0) {
                        blockPos2 = blockPos2.method_10087(random.method_43048(5) + 1)
                        p = random.method_43048(5)
                    }
                }
            }
        }


        return true
    }
}
