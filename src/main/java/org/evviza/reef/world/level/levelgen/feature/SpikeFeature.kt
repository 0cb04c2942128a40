package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec

import net.minecraft.class_3031
import net.minecraft.class_3532
import net.minecraft.class_5821

import org.evviza.reef.world.level.levelgen.feature.config.SpikeFeatureConfig

class SpikeFeature(configCodec: Codec<SpikeFeatureConfig>) : class_3031<SpikeFeatureConfig>(configCodec) {
    override fun method_13151(context: class_5821<SpikeFeatureConfig>): Boolean {
        val spikeConfig = context.method_33656()
        var blockPos = context.method_33655()
        val random = context.method_33654()
        val structureWorldAccess = context.method_33652()
        //halts on non-air
        while (structureWorldAccess.method_22347(blockPos) && blockPos.method_10264() > structureWorldAccess.method_31607() + 2) {
            blockPos = blockPos.method_10074()
        }

        // checks the canReplace tag and halts if it doesnt have the tag
        if (!structureWorldAccess.method_8320(blockPos).method_40143(spikeConfig.canReplace)) {
            return false
        }

        // moves the position up by a random amount
        blockPos = blockPos.method_10086(random.method_43048(4))
        // Height is 7 to 10 and radius is height / 4 plus 0 or 1, so radius ranges 1 to 3; for
        // example, height 9 gives radius 2 or 3.
        val height: Int = random.method_43048(4) + 7
        val radius: Int = height / 4 + random.method_43048(2)

        //chance to create a long spike
        if (radius > 1 && random.method_43048(spikeConfig.chanceForLongSpike) == 0) {
            blockPos = blockPos.method_10086(
                random.method_43051(
                    spikeConfig.longSpikeOffsetMin,
                    spikeConfig.longSpikeOffsetMax
                )
            )
        }

        //create the upper part of the spike because its different from the cylinder below
        //the radius at the current height (y) shrinks towards the tip
        var y = 0

        while (y < height) {
            // The layer radius falls linearly from the full radius at y 0; for example, radius 2
            // and height 8 at y 4 give m = 1.0.
            val m: Float = (1.0f - y.toFloat() / height.toFloat()) * radius.toFloat()
            val p: Int = class_3532.method_15386(m)
            for (q in -p..p) {
                val r: Float = class_3532.method_15382(q) - 0.25f
                for (s in -p..p) {
                    val t: Float = class_3532.method_15382(s) - 0.25f
                    // && binds tighter than ||, so the random edge test can drop any cell on the
                    // square's outline, including the lone centre cell once p is 0.
                    if ((q != 0 || s != 0) && (r * r + t * t > m * m) || ((q == -p || q == p || s == -p || s == p) && random.method_43057() > 0.75f)) continue

                    val blockToPlaceOrSearch = structureWorldAccess.method_8320(blockPos.method_10069(q, y, s))

                    if (blockToPlaceOrSearch.method_40143(spikeConfig.canReplace))
                        method_13153(
                            structureWorldAccess,
                            blockPos.method_10069(q, y, s),
                            spikeConfig.baseBlock.method_23455(random, blockPos.method_10069(q, y, s))
                        )
                    // Layers are mirrored below the origin only while p exceeds 1, so the lower
                    // half is blunter than the tip, and layer 0 is never placed twice.
                    if (y != 0 && p > 1) {
                        val mirroredState = structureWorldAccess.method_8320(blockPos.method_10069(q, -y, s))
                        if (mirroredState.method_40143(spikeConfig.canReplace))
                            method_13153(
                                structureWorldAccess,
                                blockPos.method_10069(q, -y, s),
                                spikeConfig.baseBlock.method_23455(random, blockPos.method_10069(q, -y, s))
                            )
                    }
                }
            }
            y++
        }

        //create the cylinder on the bottom of the spike
        val v: Int = (radius - 1).coerceIn(0, 1)
        var x = -v
        while (x <= v) {
            y = -v
            while (y <= v) {
                //creates a blockpos one block below the origin block pos
                var columnPos = blockPos.method_10069(x, -1, y)
                // A run of 50 never ends above y 50, so only the four corner columns get short
                // runs broken by gaps.
                var w = 50
                //prevents the cylinder to become too tall
                if (Math.abs(x) == 1 && Math.abs(y) == 1) {
                    w = random.method_43048(5)
                }

                //extends downwards as long as the current y value in the position is bigger than 50
                while (columnPos.method_10264() > 50) {
                    val blockAtBottomWithOffset = structureWorldAccess.method_8320(columnPos)
                    // checks if said block is in the canReplace and replaces it
                    if (!blockAtBottomWithOffset.method_40143(spikeConfig.canReplace) && !blockAtBottomWithOffset.method_27852(
                            spikeConfig.baseBlock.method_23455(random, columnPos).method_26204()
                        )
                    ) {
                        break
                    }

                    this.method_13153(
                        structureWorldAccess,
                        columnPos,
                        spikeConfig.baseBlock.method_23455(random, columnPos)
                    )
                    columnPos = columnPos.method_10074()
                    // An expired run skips 1 to 5 blocks downward, leaving a gap, then starts a
                    // new run of 0 to 4.
                    if (--w <= 0) {
                        columnPos = columnPos.method_10087(random.method_43048(5) + 1)
                        w = random.method_43048(5)
                    }
                }

                y++
            }
            x++
        }

        return true
    }
}
