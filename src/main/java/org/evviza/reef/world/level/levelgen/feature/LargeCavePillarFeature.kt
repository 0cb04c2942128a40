/*
 * Builds two opposing pillar halves inside a vertical cave gap. The entry point checks the origin,
 * searches the column, turns the gap size into one shared radius, and creates one
 * CavePillarGenerator hanging from the upper bound and one rising from the lower bound. A single
 * WindModifier is shared by both halves, so any horizontal shift is measured from the same origin
 * y. On each generator, canGenerate must run before generate, because canGenerate rewrites pos and
 * scale in place and generate reads the updated values.
 */
package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_2902
import net.minecraft.class_3031
import net.minecraft.class_3532
import net.minecraft.class_5281
import net.minecraft.class_5721
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_5863
import org.evviza.reef.world.level.levelgen.feature.config.LargeCavePillarFeatureConfig

class LargeCavePillarFeature(codec: Codec<LargeCavePillarFeatureConfig>) :
    class_3031<LargeCavePillarFeatureConfig>(codec) {
    override fun method_13151(context: class_5821<LargeCavePillarFeatureConfig>): Boolean {
        val structureWorldAccess = context.method_33652()
        val origin = context.method_33655()
        val config = context.method_33656()
        val random = context.method_33654()
        // The origin is rejected before any search when CavePillarHelper.canGenerate fails there;
        // the same helper is the predicate the column search below uses.
        if (!CavePillarHelper.canGenerate(structureWorldAccess, origin)) {
            return false
        }
        val optional = class_5721.method_32982(
            structureWorldAccess,
            origin,
            config.floorToCeilingSearchRange,
            { CavePillarHelper.canGenerate(it) },
            { it.method_40143(config.canPlaceOn) },
        )
        // Only a class_5721.class_5723 result carries the two bounds used below, so an empty
        // result or any other subtype returns false.
        if (optional.isEmpty || optional.get() !is class_5721.class_5723) {
            return false
        }
        val bounded = optional.get() as class_5721.class_5723
        if (bounded.method_32992() < 4) {
            return false
        }
        // With method_32992 = 20 and maxColumnRadiusToCaveHeightRatio = 0.5, i is 10; method_15340
        // then combines it with the columnRadius bounds to give j, and k is drawn between the
        // lower bound and j.
        val i = (bounded.method_32992().toDouble() * config.maxColumnRadiusToCaveHeightRatio).toInt()
        val j = class_3532.method_15340(
            i,
            config.columnRadius.method_35009(),
            config.columnRadius.method_35011()
        )
        val k = class_3532.method_32751(
            random,
            config.columnRadius.method_35009(),
            j
        )
        // Each half starts one block inward from its bound; both receive the same radius k.
        val stalactite = createGenerator(
            config,
            origin.method_33096(bounded.method_32990() - 1),
            false,
            random,
            k,
            config.stalactiteBluntness,
            config.heightScale
        )
        val stalagmite = createGenerator(
            config,
            origin.method_33096(bounded.method_32991() + 1),
            true,
            random,
            k,
            config.stalagmiteBluntness,
            config.heightScale
        )
        // Wind is only applied when both the stalactite and the stalagmite qualify for it
        val windModifier = if (stalactite.generateWind(config) && stalagmite.generateWind(config)) {
            WindModifier(origin.method_10264(), random, config.windSpeed)
        } else {
            WindModifier.create()
        }
        // Each half is checked and placed on its own, so one can be placed when the other fails;
        // the feature reports true either way.
        if (stalactite.canGenerate(structureWorldAccess, windModifier)) {
            stalactite.generate(structureWorldAccess, random, windModifier)
        }
        if (stalagmite.canGenerate(structureWorldAccess, windModifier)) {
            stalagmite.generate(structureWorldAccess, random, windModifier)
        }
        return true
    }

    class CavePillarGenerator(
        val config: LargeCavePillarFeatureConfig,
        private var pos: class_2338,
        private val isStalagmite: Boolean,
        private var scale: Int,
        private val bluntness: Double,
        private val heightScale: Double
    ) {
        /**
         * Column length at the centre, found by passing distance 0 to scale; since this is a
         * getter, it follows scale as canGenerate halves it.
         */
        private val baseScale: Int
            get() = this.scale(0.0f)
        private val bottomY: Int
            get() = if (this.isStalagmite) {
                this.pos.method_10264()
            } else {
                this.pos.method_10264() - this.baseScale
            }
        private val topY: Int
            get() = if (!this.isStalagmite) {
                this.pos.method_10264()
            } else {
                this.pos.method_10264() + this.baseScale
            }

        /**
         * The cursor starts at pos and takes up to min(10, baseScale) steps, moving
         * class_2350.field_11033 for the lower half and field_11036 for the upper half. It accepts
         * the first spot where canGenerateBase holds after the wind shift. Meeting
         * class_2246.field_10164 ends the search with false. After a failed sweep the radius is
         * halved, e.g. 6 → 3 → 1, and once it reaches 1 the method returns false.
         */
        fun canGenerate(world: class_5281, wind: WindModifier): Boolean {
            // Halve the radius until a valid base is found or the pillar becomes too thin
            while (this.scale > 1) {
                val blockPos = this.pos.method_25503()
                // When baseScale is 0 or less, no steps run and the pass only halves the radius.
                val i = 10.0.coerceAtMost(this.baseScale.toDouble()).toInt()
                for (j in 0 until i) {
                    if (world.method_8320(blockPos).method_27852(class_2246.field_10164)) {
                        return false
                    }
                    if (CavePillarHelper.canGenerateBase(world, wind.modify(blockPos), this.scale)) {
                        this.pos = blockPos
                        return true
                    }
                    blockPos.method_10098(if (this.isStalagmite) class_2350.field_11033 else class_2350.field_11036)
                }
                this.scale /= 2
            }
            return false
        }

        private fun scale(height: Float): Int {
            return CavePillarHelper.scaleHeightFromRadius(
                height.toDouble(),
                this.scale.toDouble(),
                this.heightScale,
                this.bluntness
            ).toInt()
        }

        /**
         * Fills each column in the square of side 2·scale+1 around pos whose f is not above scale.
         * Each column gets its length from scale(f), and columns of length 0 or less are skipped.
         */
        fun generate(world: class_5281, random: class_5819, wind: WindModifier) {
            for (i in -this.scale..this.scale) {
                for (j in -this.scale..this.scale) {
                    val f = class_3532.method_15355((i * i + j * j).toFloat())
                    if (f > this.scale) continue
                    var k = this.scale(f)
                    if (k <= 0) continue
                    // Roughly one column in five is shortened: with k = 10 and a factor of 0.85
                    // from method_32750, k becomes 8 after truncation.
                    if (random.method_43057() < 0.2) {
                        k =
                            (k * class_3532.method_32750(random, 0.8f, 1.0f)).toInt()
                    }
                    val mutable = this.pos.method_10069(i, 0, j).method_25503()
                    var bl = false
                    // The lower half is capped at the column's method_8624 value for
                    // class_2902.class_2903.field_13194. The upper half grows downward, and with l
                    // at Int.MAX_VALUE the y < l test never stops it.
                    val l = if (this.isStalagmite) {
                        world.method_8624(
                            class_2902.class_2903.field_13194,
                            mutable.method_10263(),
                            mutable.method_10260()
                        )
                    } else {
                        Int.MAX_VALUE
                    }
                    var m = 0
                    while (m < k && mutable.method_10264() < l) {
                        val blockPos = wind.modify(mutable)
                        // Blocks failing canGenerateOrLava are skipped until something has been
                        // placed. After that, a block matching canPlaceOn ends the column.
                        if (CavePillarHelper.canGenerateOrLava(
                                world,
                                blockPos
                            )
                        ) {
                            bl = true
                            world.method_8652(
                                blockPos,
                                this.config.mainBlock.method_23455(random, blockPos),
                                2
                            )
                        } else if (bl && world.method_8320(blockPos).method_40143(this.config.canPlaceOn)) {
                            break
                        }
                        // Columns grow opposite to the base search, from the base toward the other
                        // half.
                        mutable.method_10098(if (this.isStalagmite) class_2350.field_11036 else class_2350.field_11033)
                        ++m
                    }
                }
            }
        }

        fun generateWind(config: LargeCavePillarFeatureConfig): Boolean {
            return this.scale >= config.minRadiusForWind && this.bluntness >= config.minBluntnessForWind.toDouble()
        }
    }

    /**
     * Shifts positions horizontally in proportion to their vertical distance from y. The instance
     * from create has no wind vector and returns positions unchanged.
     */
    class WindModifier {
        private val y: Int
        private val wind: class_243?

        constructor(y: Int, random: class_5819, windSpeed: class_5863) {
            this.y = y
            val f = windSpeed.method_33920(random)
            val g = class_3532.method_32750(random, 0.0f, 3.1415927f).toDouble()
            this.wind = class_243(
                (class_3532.method_15362(g) * f).toDouble(),
                0.0,
                (class_3532.method_15374(g) * f).toDouble()
            )
        }

        private constructor() {
            this.y = 0
            this.wind = null
        }

        fun modify(pos: class_2338): class_2338 {
            if (this.wind == null) {
                return pos
            }
            // With wind (0.5, 0, -0.25), y = 64 and pos y = 60, i is 4 and the scaled vector is
            // (2.0, 0, -1.0). Its x and z pass through method_15357 to become offsets, and pos y
            // is kept.
            val i = this.y - pos.method_10264()
            val vec3d = this.wind.method_1021(i.toDouble())
            return pos.method_10069(
                class_3532.method_15357(vec3d.field_1352),
                0,
                class_3532.method_15357(vec3d.field_1350)
            )
        }

        companion object {
            fun create(): WindModifier {
                return WindModifier()
            }
        }
    }

    companion object {
        /**
         * Bluntness and heightScale are sampled once per generator, so the two halves may differ
         * in shape while sharing the radius passed in.
         */
        private fun createGenerator(
            config: LargeCavePillarFeatureConfig,
            pos: class_2338,
            isStalagmite: Boolean,
            random: class_5819,
            scale: Int,
            bluntness: class_5863,
            heightScale: class_5863
        ): CavePillarGenerator {
            return CavePillarGenerator(
                config,
                pos,
                isStalagmite,
                scale,
                bluntness.method_33920(random).toDouble(),
                heightScale.method_33920(random).toDouble()
            )
        }
    }
}
