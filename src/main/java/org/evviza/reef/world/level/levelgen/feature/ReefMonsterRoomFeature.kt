/*
 * Builds a box-shaped room around the origin once its floor and ceiling layers pass method_51367
 * and its walls have one to five openings at floor level. A second pass rebuilds the walls and
 * floor from primaryBlock and secondaryBlock and fills the interior with class_2246.field_10543.
 * Up to two class_2246.field_10034 blocks are then placed against a wall, and the origin gets
 * field_10260 with a spawn entry from config.monsterType. Most placements go through method_36998
 * with the predicate built from class_3481.field_33757.
 */
package org.evviza.reef.world.level.levelgen.feature

import com.mojang.serialization.Codec
import net.minecraft.class_156
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2636
import net.minecraft.class_3031
import net.minecraft.class_3443
import net.minecraft.class_3481
import net.minecraft.class_5321
import net.minecraft.class_5821
import net.minecraft.class_7924
import net.minecraft.class_8934
import org.evviza.reef.Reef
import org.evviza.reef.world.level.levelgen.feature.config.ReefMonsterRoomFeatureConfig

class ReefMonsterRoomFeature(codec: Codec<ReefMonsterRoomFeatureConfig>) :
    class_3031<ReefMonsterRoomFeatureConfig>(codec) {
    override fun method_13151(context: class_5821<ReefMonsterRoomFeatureConfig>): Boolean {
        val config = context.method_33656()
        var r = 0
        val replaceable = method_36999(class_3481.field_33757)
        val blockPos = context.method_33655()
        val random = context.method_33654()
        val world = context.method_33652()

        // j on x and o on z are each 2 plus random.method_43048(2), and k..l and p..q add one wall
        // layer on each side, so j = 3 spans x offsets -4 to 4.
        val j = random.method_43048(2) + 2
        val k = -j - 1
        val l = j + 1
        val o = random.method_43048(2) + 2
        val p = -o - 1
        val q = o + 1
        // Floor and ceiling must be solid; count the wall openings at floor level
        for (s in k..l) {
            for (t in -1..4) {
                for (u in p..q) {
                    val blockPos2 = blockPos.method_10069(s, t, u)
                    val bl = world.method_8320(blockPos2).method_51367()
                    if (t == -1 && !bl) {
                        return false
                    }
                    if (t == 4 && !bl) {
                        return false
                    }
                    // An opening is a wall cell at t = 0 where both that cell and the one above
                    // satisfy method_22347.
                    if ((s == k || s == l || u == p || u == q) && t == 0 && world.method_22347(
                            blockPos2
                        ) && world.method_22347(
                            blockPos2.method_10084()
                        )
                    ) {
                        ++r
                    }
                }
            }
        }
        // Zero openings or more than five rejects the site before anything is placed.
        if (r < 1 || r > 5) {
            return false
        }
        for (s in k..l) {
            // Walking t downward means a shell cell's check of the block beneath reads it before
            // this pass has changed it. t = 4 is not visited, so the ceiling stays as it is.
            for (t in 3 downTo -1) {
                for (u in p..q) {
                    val blockPos2 = blockPos.method_10069(s, t, u)
                    val blockState = world.method_8320(blockPos2)
                    if (s == k || t == -1 || u == p || s == l || t == 4 || u == q) {
                        // A shell cell at or above method_31607 that has no method_51367 support
                        // below is set directly with method_8652, bypassing the replaceable
                        // predicate.
                        if (blockPos2.method_10264() >= world.method_31607() && !world.method_8320(blockPos2.method_10074()).method_51367()) {
                            world.method_8652(blockPos2, class_2246.field_10543.method_9564(), 2)
                            continue
                        }
                        if (!blockState.method_51367() || blockState.method_27852(class_2246.field_10034)) {
                            continue
                        }
                        // A floor cell gets secondaryBlock unless method_43048(4) returns 0; walls
                        // always get primaryBlock.
                        if (t == -1 && random.method_43048(4) != 0) {
                            method_36998(
                                world,
                                blockPos2,
                                config.secondaryBlock.method_23455(random, blockPos2),
                                replaceable
                            )
                            continue
                        }
                        method_36998(
                            world,
                            blockPos2,
                            config.primaryBlock.method_23455(random, blockPos2),
                            replaceable
                        )
                        continue
                    }
                    // Interior cells already holding field_10034 or field_10260 are kept; every
                    // other interior cell becomes field_10543 through the predicate.
                    if (blockState.method_27852(class_2246.field_10034) || blockState.method_27852(class_2246.field_10260)) {
                        continue
                    }
                    method_36998(world, blockPos2, class_2246.field_10543.method_9564(), replaceable)
                }
            }
        }

        // Up to two chests, each placed against exactly one solid wall
        var s = 0
        while (s < 2) {
            for (t in 0 until 3) {
                // Each of the two rounds makes up to three picks inside the interior at origin y.
                // With j = 2, the x offset is method_43048(5) minus 2. The first pick that passes
                // ends the round, so at most two are placed.
                val blockPos3 = class_2338(
                    blockPos.method_10263() + random.method_43048(j * 2 + 1) - j,
                    blockPos.method_10264(),
                    blockPos.method_10260() + random.method_43048(o * 2 + 1) - o
                )
                if (!world.method_22347(blockPos3)) continue
                var count = 0
                for (direction in class_2350.class_2353.field_11062) {
                    if (world.method_8320(blockPos3.method_10093(direction)).method_51367()) ++count
                }
                // A pick is kept only when exactly one neighbour in
                // class_2350.class_2353.field_11062 passes method_51367.
                if (count != 1) continue
                method_36998(
                    world,
                    blockPos3,
                    class_3443.method_14916(world, blockPos3, class_2246.field_10034.method_9564()),
                    replaceable
                )
                // The loot key is built from config.lootTable in registry class_7924.field_50079.
                class_8934.method_54868(
                    world,
                    random,
                    blockPos3,
                    class_5321.method_29179(class_7924.field_50079, config.lootTable)
                )
                break
            }
            ++s
        }

        method_36998(world, blockPos, class_2246.field_10260.method_9564(), replaceable)
        // The spawn entry is set only if the entity at the origin is class_2636. Otherwise an
        // error is logged and the method still returns true.
        val blockEntity = world.method_8321(blockPos)
        if (blockEntity is class_2636) {
            blockEntity.method_46408(
                class_156.method_32309(
                    config.monsterType,
                    random
                ), random
            )
        } else {
            Reef.log.error(
                "Failed to fetch mob spawner entity at ({}, {}, {})",
                blockPos.method_10263(),
                blockPos.method_10264(),
                blockPos.method_10260()
            )
        }
        return true
    }
}
