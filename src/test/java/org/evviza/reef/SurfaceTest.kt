/*
 * Runs class_6724.method_39106 on a 16×16 chunk, after build fills it with STONE from y 0 to 59,
 * with a single biome chosen per test. The tests then read blocks at fixed heights, compare the
 * heightmap with a pillar top derived from noise, and check the order of CustomSurfaceBuilder
 * listener calls around the rule callback.
 */
package org.evviza.reef

import net.minecraft.*
import org.evviza.reef.api.events.CustomSurfaceBuilder
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SurfaceTest {
    private val biomes = class_2378<class_1959>(class_7924.field_41236)
    private fun biome(key: class_5321<class_1959>) = class_2378.method_47985(biomes, key.method_29177(), class_1959())
    private fun build(key: class_5321<class_1959>, rules: class_6686.class_6708 = class_6686.class_6708 { _, _, _, _ -> }) =
        class_2791(class_1923(0, 0), 0, 255).apply {
            fill(class_2338(0, 0, 0), class_2338(15, 59, 15), STONE)
            class_6724(5, STONE.method_9564(), 63).method_39106(class_7138(), class_4543(biome(key)), biomes, false, class_5868(), this, class_6568(), rules)
        }
    private fun class_2791.at(y: Int, x: Int = 3, z: Int = 3) = method_8320(class_2338(x, y, z)).method_26204()
    private fun key(id: String) = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id))

    @Test
    fun `surface extensions follow the mod's biome tags`() {
        // These are the blocks expected at y 61 and 63 of column (3, 3). Cobblestone at 61 and
        // water at 63 vary independently, from both (reef:tagged) to neither (reef:plain).
        for ((biome, extensions) in listOf(
            class_1972.field_9443 to listOf(COBBLE, AIR.method_26204()), class_1972.field_9418 to listOf(AIR.method_26204(), class_2246.field_10382),
            key("reef:tagged") to listOf(COBBLE, class_2246.field_10382), key("reef:plain") to listOf(AIR.method_26204(), AIR.method_26204())
        )) build(biome).let { assertEquals(extensions, listOf(it.at(61), it.at(63))) }
    }

    @Test
    fun `eroded pillars fill tagged columns with the default block up to the computed top`() {
        val chunk = build(class_1972.field_9443)
        val tops = mutableSetOf<Boolean>()
        for (x in 0..15) for (z in 0..15) {
            val e = minOf(Math.abs(class_5216(5).method_27406(x.toDouble(), 0.0, z.toDouble()) * 8.25), class_5216(6).method_27406(x * 0.2, 0.0, z * 0.2) * 15.0)
            val h = Math.abs(class_5216(7).method_27406(x * 0.75, 0.0, z * 0.75) * 1.5)
            // For example, e = 2 and h = 0.1 give min(10, 5 + 24) = 10, so top is 74. A column
            // with e <= 0 keeps only the cobblestone at 61.
            val top = if (e <= 0) 61 else Math.floor(64 + minOf(e * e * 2.5, Math.ceil(h * 50) + 24)).toInt()
            tops += e > 0
            assertEquals(top, chunk.method_12005(class_2902.class_2903.field_13195, x, z) - 1)
            assertEquals(listOf(AIR.method_26204(), COBBLE), listOf(chunk.at(60, x, z), chunk.at(61, x, z)))
            if (e > 0) assertTrue((62..top).all { chunk.at(it, x, z) == STONE })
        }
        assertEquals(setOf(true, false), tops)
    }

    @Test
    fun `surface events run around the rules, in registration order`() {
        val calls = mutableListOf<String>()
        var chunk: class_2791? = null
        // Listeners on these events cannot be removed, so they outlive this test. The identity
        // check keeps calls on other chunks out of the list.
        fun listener(name: String) = CustomSurfaceBuilder.MakeSurfaceBuilderCallback { _, block, sea, _, c, _, x, z ->
            if (c === chunk) calls += "$name $x $z $sea ${block.method_26204() == STONE}"
        }
        // post is registered first, yet the expected order puts it after both pre listeners, while
        // pre1 precedes pre2 as registered.
        CustomSurfaceBuilder.POST_RULES.register(listener("post"))
        CustomSurfaceBuilder.PRE_RULES.register(listener("pre1"))
        CustomSurfaceBuilder.PRE_RULES.register(listener("pre2"))
        chunk = class_2791(class_1923(0, 0), 0, 127)
        class_6724(5, STONE.method_9564(), 63).method_39106(class_7138(), class_4543(biome(key("reef:plain"))), biomes, false, class_5868(), chunk, class_6568()) { _, x, z, _ ->
            calls += "rule $x $z"
        }
        assertEquals(256 * 4, calls.size)
        // The second column is x 0, z 1, so z varies fastest. This chunk was never filled, yet
        // block is expected to be STONE, the state given to class_6724, and sea is expected to be
        // its 63.
        assertEquals(listOf("pre1 0 1 63 true", "pre2 0 1 63 true", "rule 0 1", "post 0 1 63 true"), calls.subList(4, 8))
    }
}
