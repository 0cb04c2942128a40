/*
 * Pillar shaping math and placement tests: a radial height profile, plus checks that a base centre
 * and a ring around it are solid enough. The state tests accept states where method_26215 is true
 * or the block is field_10382, and the OrLava variants also accept field_10164. The position
 * overloads apply the state tests through method_16358.
 */
package org.evviza.reef.world.level.levelgen.feature

import net.minecraft.class_1936
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3532
import net.minecraft.class_5281

object CavePillarHelper  {
    // Height of the pillar profile at the given radius, never below zero
    fun scaleHeightFromRadius(radius: Double, scale: Double, heightScale: Double, bluntness: Double): Double {
        // Radii below bluntness are raised to it, which keeps scaled above zero when bluntness and
        // scale are positive, so the log stays finite.
        val clampedRadius = if (radius < bluntness) bluntness else radius
        val scaled = clampedRadius / scale * 0.384
        val powerTerm = 0.75 * Math.pow(scaled, 1.3333333333333333)
        val rootTerm = Math.pow(scaled, 0.6666666666666666)
        val logTerm = 0.3333333333333333 * Math.log(scaled)
        // With heightScale 1 and scaled 1 the terms give 0.75 - 1 - 0 = -0.25, which clamps to 0.
        val height = Math.max(heightScale * (powerTerm - rootTerm - logTerm), 0.0)
        // Reverses the 0.384 factor and rescales, giving height in the same units as radius.
        return height / 0.384 * scale
    }

    fun canGenerateBase(world: class_5281, pos: class_2338, height: Int): Boolean {
        if (canGenerateOrLava(world, pos)) {
            return false
        }
        // The angle step is 6/height radians, so taller pillars sample more ring points; height 6
        // steps by 1 radian and samples angles 0 through 6, seven points.
        val g = 6.0f / height.toFloat()
        var h = 0.0
        while (h < Math.PI * 2) {
            // Offsets come from method_15362 and method_15374 of the angle scaled by height,
            // truncated toward zero; any sampled block accepted by canGenerateOrLava rejects the
            // base.
            val i = (class_3532.method_15362(h) * height).toInt()
            val j = (class_3532.method_15374(h) * height).toInt()
            if (canGenerateOrLava(world, pos.method_10069(i, 0, j))) {
                return false
            } else {
                h += g.toDouble()
            }
        }
        return true
    }

    fun canGenerate(world: class_1936, pos: class_2338): Boolean {
        return world.method_16358(pos) { state -> canGenerate(state) }
    }

    fun canGenerateOrLava(world: class_1936, pos: class_2338): Boolean {
        return world.method_16358(pos) { state -> canGenerateOrLava(state) }
    }

    fun canGenerate(state: class_2680): Boolean {
        return state.method_26215() || state.method_27852(class_2246.field_10382)
    }

    fun canGenerateOrLava(state: class_2680): Boolean {
        return state.method_26215() ||
                state.method_27852(class_2246.field_10382) ||
                state.method_27852(class_2246.field_10164)
    }

}
