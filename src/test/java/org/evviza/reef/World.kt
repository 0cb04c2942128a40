/*
 * These are helpers shared by the tests: a world factory, filling and counting blocks in a chunk,
 * building a class_6885 from blocks, and short names for the three blocks used most.
 */
package org.evviza.reef

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2791
import net.minecraft.class_3218
import net.minecraft.class_6880
import net.minecraft.class_6885
import net.minecraft.server.MinecraftServer

/** A server world on the stand-in, from y -64 to 127. */
fun world() = class_3218(MinecraftServer(), -64, 127)

/**
 * Bounds are inclusive on all three axes, and each block is set with flags value 2. A from
 * coordinate above its to coordinate gives an empty range and writes nothing.
 */
fun class_2791.fill(from: class_2338, to: class_2338, block: class_2248) {
    for (x in from.method_10263()..to.method_10263()) for (y in from.method_10264()..to.method_10264()) for (z in from.method_10260()..to.method_10260())
        method_8652(class_2338(x, y, z), block.method_9564(), 2)
}

fun class_2791.count(block: class_2248, r: Int = 24): Int =
    (-r..r).sumOf { x -> (method_31607()..method_31600()).sumOf { y -> (-r..r).count { z -> method_8320(class_2338(x, y, z)).method_27852(block) } } }

fun blocks(vararg blocks: class_2248): class_6885<class_2248> = class_6885.method_40246(*blocks.map { it.method_40142() }.toTypedArray<class_6880<class_2248>>())

val STONE: class_2248 = class_2246.field_10340
val COBBLE: class_2248 = class_2246.field_10445
val AIR: class_2680 = class_2246.field_10124.method_9564()
