/*
 * Tests the six registered features by placing each through place, with configs built in code and
 * worlds filled with stone to give floors, ceilings and caves. Each test checks both that
 * placement succeeds and what blocks it leaves, and adds failing cases for unreplaceable, solid or
 * empty surroundings.
 */
package org.evviza.reef

import net.minecraft.*
import org.evviza.reef.world.level.levelgen.feature.config.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class FeaturesTest {
    /**
     * Looks the feature up in the registry, so the registered instance is tested, and runs it once
     * with a class_5819 from seed at pos; the defaults are seed 1 and (0, 64, 0).
     */
    private fun <C : class_3037> place(id: String, world: class_3218, config: C, pos: class_2338 = class_2338(0, 64, 0), seed: Long = 1): Boolean {
        @Suppress("UNCHECKED_CAST")
        val feature = class_7923.field_41144.method_10223(Reef.id(id)) as class_3031<C>
        return feature.method_13151(class_5821(world, class_2794(), class_5819(seed), pos, config))
    }

    /**
     * Replaces class_2246.field_10124 or stone and places cobble, with chance 2 and long-spike
     * offsets 3 to 6.
     */
    private val spike = SpikeFeatureConfig(blocks(class_2246.field_10124, STONE), class_4651.method_38432(COBBLE), 2, 3, 6)

    @Test
    fun `spikes grow from a replaceable floor or hang from a replaceable origin`() {
        // Stone y 40..60 leaves the default origin y 64 above a stone floor.
        val floor = world().apply { fill(class_2338(-8, 40, -8), class_2338(8, 60, 8), STONE) }
        assertTrue(place("spike", floor, spike))
        assertTrue(floor.count(COBBLE) > 0)
        val long = world().apply { fill(class_2338(-8, 40, -8), class_2338(8, 60, 8), STONE) }
        // Seed 2, chance 1 and offsets 20 to 21; the check at y 84 is 64 plus the minimum offset
        // 20.
        assertTrue(place("spike", long, SpikeFeatureConfig(spike.canReplace, spike.baseBlock, 1, 20, 21), seed = 2))
        assertTrue(long.method_8320(class_2338(0, 84, 0)).method_27852(COBBLE))
        // Stone starts at y 70, so origin y 69 lies just under the stone ceiling.
        val cave = world().apply { fill(class_2338(-8, 70, -8), class_2338(8, 90, 8), STONE) }
        assertTrue(place("inverted_spike", cave, spike, class_2338(0, 69, 0)))
        assertTrue(cave.count(COBBLE) > 0)
        for (id in listOf("spike", "inverted_spike")) {
            // The field_9987 fill reaches y 64, so the origin itself is a block that canReplace
            // lacks; both features must fail and leave no cobble.
            val bedrock = world().apply { fill(class_2338(-8, 40, -8), class_2338(8, 64, 8), class_2246.field_9987) }
            assertFalse(place(id, bedrock, spike))
            assertEquals(0, bedrock.count(COBBLE))
        }
    }

    @Test
    fun `cave pillars need a cave of at least four blocks between floor and ceiling`() {
        val config = LargeCavePillarFeatureConfig(
            30, blocks(STONE), class_6017(4, 6), 0.5f, class_5863(0.3f, 0.5f), class_5863(0.4f, 0.6f),
            class_5863(0.8f, 1f), class_5863(0f, 0.3f), 4, 0.6f, class_4651.method_38432(COBBLE)
        )
        // Clears y 60 up to 59 plus height, giving exactly height open rows: cave(12) opens 60..71
        // and cave(3) opens 60..62.
        fun cave(height: Int) = world().apply {
            fill(class_2338(-16, 40, -16), class_2338(16, 90, 16), STONE)
            fill(class_2338(-16, 60, -16), class_2338(16, 59 + height, 16), class_2246.field_10124)
        }
        val tall = cave(12)
        assertTrue(place("large_cave_pillar", tall, config, class_2338(0, 65, 0)))
        assertTrue(tall.count(COBBLE) > 0)
        // y 50 lies in solid stone below the opening, so there is no cave to fill.
        assertFalse(place("large_cave_pillar", cave(12), config, class_2338(0, 50, 0)))
        // Three open rows fall short of the four the test name requires.
        assertFalse(place("large_cave_pillar", cave(3), config, class_2338(0, 61, 0)))
        // An unfilled world has neither floor nor ceiling.
        assertFalse(place("large_cave_pillar", world(), config))
    }

    @Test
    fun `a list places only when each of its features placed`() {
        val floor = world().apply { fill(class_2338(-8, 40, -8), class_2338(8, 60, 8), STONE) }
        val spikes = class_6880.method_40223(class_6796(class_3031::class.java.cast(class_7923.field_41144.method_10223(Reef.id("spike"))) as class_3031<SpikeFeatureConfig>, spike))
        // never has an empty canReplace, so it has nothing to replace; a list holding it must fail
        // even with 3 tries.
        val never = class_6880.method_40223(class_6796(class_3031::class.java.cast(class_7923.field_41144.method_10223(Reef.id("spike"))) as class_3031<SpikeFeatureConfig>,
            SpikeFeatureConfig(blocks(), class_4651.method_38432(COBBLE), 2, 3, 6)))
        assertTrue(place("list", floor, ListFeatureConfig(listOf(spikes), 2)))
        assertFalse(place("list", floor, ListFeatureConfig(listOf(spikes, never), 3)))
        // once always succeeds, because ++calls is at least 1; with tries 3 the single call
        // asserted below shows a successful entry is not run again.
        val once = object : class_3031<SpikeFeatureConfig>(SpikeFeatureConfig.CODEC) {
            var calls = 0
            override fun method_13151(context: class_5821<SpikeFeatureConfig>) = ++calls > 0
        }
        assertTrue(place("list", floor, ListFeatureConfig(listOf(class_6880.method_40223(class_6796(once, spike))), 3)))
        assertEquals(1, once.calls)
    }

    @Test
    fun `a monster room needs solid floor and ceiling and one to five openings`() {
        val config = ReefMonsterRoomFeatureConfig(
            class_4651.method_38432(COBBLE), class_4651.method_38432(STONE), Reef.id("chests/room"), listOf(class_1299.field_6051, class_1299.field_6137)
        )
        // A solid stone block around the origin leaves the room no opening, so the first placement
        // must fail.
        val world = world().apply { fill(class_2338(-6, 62, -6), class_2338(6, 68, 6), STONE) }
        assertFalse(place("monster_room", world, config))
        // Clears a two-high corridor at z 0 from x 1 out to x 9, past the stone edge at x 6, which
        // opens the room to the outside.
        world.fill(class_2338(1, 64, 0), class_2338(9, 65, 0), class_2246.field_10124)
        assertTrue(place("monster_room", world, config))
        assertTrue((world.method_8321(class_2338(0, 64, 0)) as class_2636).entityType in config.monsterType)
        // Searches the 9 by 9 layer at y 64 for class_2595 entities; at least one must exist, and
        // each must use the configured loot table.
        val chests = (-4..4).flatMap { x -> (-4..4).mapNotNull { z -> world.method_8321(class_2338(x, 64, z)) as? class_2595 } }
        assertFalse(chests.isEmpty())
        for (chest in chests) assertEquals(Reef.id("chests/room"), chest.lootTable.method_29177())
    }

    @Test
    fun `a structure piece is placed with its processors, unless too many corners are empty`() {
        // Turns every block into field_9987 with no data, so counting field_9987 counts processed
        // entries.
        val processors = class_6880.method_40223(class_5497(listOf(object : class_3491() {
            override fun method_15110(world: class_5281, pos: class_2338, pivot: class_2338, original: class_3499.class_3501, current: class_3499.class_3501, data: class_3492) =
                class_3499.class_3501(current.comp_1341(), class_2246.field_9987.method_9564(), null)
        })))
        // Every cell of the 3 by 2 by 5 box is filled, which is 30 cobble entries, hence 30
        // processed blocks and no cobble left.
        val template = class_3499(class_2382(3, 2, 5), (0..2).flatMap { x -> (0..1).flatMap { y -> (0..4).map { z -> class_3499.class_3501(class_2338(x, y, z), COBBLE.method_9564(), null) } } })
        // Stone y 50..70 surrounds the origin y 64, so no corner of the footprint is empty, which
        // maxEmptyCorners 0 requires.
        val world = world().apply { fill(class_2338(-8, 50, -8), class_2338(8, 70, 8), STONE) }
        world.method_8503().method_27727().templates[Reef.id("hut")] = template
        val config = StructurePieceFeatureConfig(listOf(Reef.id("hut")), processors, 0)
        assertTrue(place("structure_piece", world, config))
        assertEquals(30, world.count(class_2246.field_9987))
        assertEquals(0, world.count(COBBLE))
        // With no stone the corners are empty, so the same config must refuse placement and leave
        // no processed block.
        val open = world()
        open.method_8503().method_27727().templates[Reef.id("hut")] = template
        assertFalse(place("structure_piece", open, config))
        assertEquals(0, open.count(class_2246.field_9987))
    }
}
