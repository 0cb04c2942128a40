/*
 * Holds a string key and an id constant, plus a helper that fills a class_7716 block entity from
 * the loot table found under key, seeded with seed.
 */
package org.evviza.reef.util.mixin

import net.minecraft.class_173
import net.minecraft.class_181
import net.minecraft.class_3218
import net.minecraft.class_52
import net.minecraft.class_5321
import net.minecraft.class_7716
import net.minecraft.class_8567
import org.evviza.reef.Reef

const val STRUCTURE_REF_KEY = "reef:reference"
@JvmField
val FAILED_PARSE = Reef.id("failed_parse")

fun fillBookshelfFromLootTable(
    be: class_7716,
    key: class_5321<class_52>,
    seed: Long
) {
    // Nothing is generated unless method_5442 returns true.
    if (!be.method_5442()) return
    val world = be.method_10997()
    // Only a class_3218 level goes on; a null or other world ends the call quietly.
    val level = world as? class_3218 ?: return

    val table = level.method_8503().method_58576().method_58295(key)
    val lootParams = class_8567.class_8568(level)
        .method_51874(class_181.field_24424, be.method_11016().method_46558())

    table.method_329(be, lootParams.method_51875(class_173.field_1179), seed)
}
