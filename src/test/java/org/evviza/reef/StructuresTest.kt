/*
 * Covers the structure side of the mod. It checks that the block_entity_modifier processor writes
 * loot-table data and that class_7716 fills itself from that data on load. It checks the size,
 * bounds, element list and placement of the reference pool element against its pool. It also
 * checks processor-list injection: a structure registered as reef:injected, next to a processor
 * list of the same id, gains a processor, and reef:plain does not.
 */
package org.evviza.reef

import com.mojang.datafixers.util.Pair
import dev.worldgen.lithostitched.worldgen.processor.ReferenceStructureProcessor
import net.minecraft.*
import org.evviza.reef.init.ReefStructurePoolElementType
import org.evviza.reef.mixin.structure.TemplateStructurePieceAccessor
import org.evviza.reef.mixin.structure.UnboundReferenceProcessorAccessor
import org.evviza.reef.util.mixin.StructureRefHolder
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StructuresTest {
    private val table = class_5321.method_29179(class_7924.field_50079, Reef.id("shelf"))
    /**
     * Six items, one per slot 0 to 5 read by the shelf checks.
     */
    private val books = List(6) { class_1799(class_2960.method_60654("book_$it")) }
    /**
     * Builds an entry at (x, 0, 0); nbt defaults to an empty class_2487, so block-entity data is
     * present unless null is passed.
     */
    private fun info(x: Int, block: class_2248, nbt: class_2487? = class_2487()) = class_3499.class_3501(class_2338(x, 0, 0), block.method_9564(), nbt)

    @Test
    fun `the block entity modifier writes a loot table into block entity data, and the shelf fills from it`() {
        val processor = class_7923.field_41161.method_10223(Reef.id("block_entity_modifier"))!!.codec().decode(mapOf("block_entity_modifier" to class_8244(table)))
        val seen = mutableMapOf<class_2248, class_2487?>()
        // The modifier is added before the observer, so seen records data after the rewrite; the
        // assertions rely on that order.
        val data = class_3492().method_16184(processor).method_16184(object : class_3491() {
            override fun method_15110(world: class_5281, pos: class_2338, pivot: class_2338, original: class_3499.class_3501, current: class_3499.class_3501, data: class_3492) =
                current.also { seen[it.comp_1342().method_26204()] = it.comp_1343() }
        })
        val world = world()
        world.method_8503().method_58576().lootTables[table] = class_52(books)
        // Places three entries at x 0, 1 and 2: field_40276 and field_10034 with empty data, and
        // STONE with null data.
        class_3499(class_2382(3, 1, 1), listOf(info(0, class_2246.field_40276), info(1, class_2246.field_10034), info(2, STONE, null)))
            .method_15172(world, class_2338(0, 64, 0), class_2338(0, 64, 0), data, class_5819(3), 2)
        for (block in listOf(class_2246.field_40276, class_2246.field_10034)) {
            assertEquals("reef:shelf", seen[block]!!["LootTable"])
            assertTrue(seen[block]!!["LootTableSeed"] is Long)
        }
        // STONE stays absent from seen because its null data is returned unchanged.
        assertNull(seen[STONE])
        // method_5442 is false, so the placed shelf was filled from the loot table.
        assertFalse((world.method_8321(class_2338(0, 64, 0)) as class_7716).method_5442())
    }

    @Test
    fun `a chiseled bookshelf fills from its loot table on load, on a server world and only when empty`() {
        // Registers the table when the world has a server; if method_8503 is null the ?. chain
        // skips that step. It then places a shelf at the origin and loads the given data into its
        // block entity.
        fun load(world: class_1937, vararg data: kotlin.Pair<String, Any>): class_7716 {
            world.method_8503()?.method_58576()?.lootTables?.set(table, class_52(books))
            world.method_8652(class_2338(0, 0, 0), class_2246.field_40276.method_9564(), 2)
            return (world.method_8321(class_2338(0, 0, 0)) as class_7716).apply { method_58690(class_2487().apply { putAll(data) }) }
        }
        fun contents(shelf: class_7716) = (0..5).map { shelf.method_5438(it) }
        val filled = contents(load(world(), "LootTable" to "reef:shelf", "LootTableSeed" to 7L))
        assertTrue(filled.any { it != null })
        // The same LootTableSeed 7 in two fresh worlds must give identical contents, so filling
        // depends only on the seed.
        assertEquals(filled, contents(load(world(), "LootTable" to "reef:shelf", "LootTableSeed" to 7L)))
        // Without a LootTable key the shelf stays empty.
        assertTrue(load(world()).method_5442())
        // Items already present keep slot 0 as reef:mine and the other five slots null, so the
        // table is not applied to a shelf that is not empty.
        assertEquals(listOf(class_1799(Reef.id("mine"))) + List(5) { null }, contents(load(world(), "Items" to listOf("reef:mine"), "LootTable" to "reef:shelf")))
        // On the world built with true the shelf stays empty despite the LootTable key.
        assertTrue(load(class_1937(true, -64, 127), "LootTable" to "reef:shelf").method_5442())
    }

    @Test
    fun `a reference pool element answers for the elements of its pool`() {
        val templates = class_3485()
        // Template a is 3 by 1 by 2 with field_16540 at x 0 and cobble at x 2, while b is 1 by 4
        // by 1 with one stone block.
        templates.templates[Reef.id("a")] = class_3499(class_2382(3, 1, 2), listOf(info(0, class_2246.field_16540, null), info(2, COBBLE, null)))
        templates.templates[Reef.id("b")] = class_3499(class_2382(1, 4, 1), listOf(info(0, STONE, null)))
        fun reference(vararg elements: class_3784) = ReefStructurePoolElementType.REFERENCE.codec().decode(mapOf(
            "reference" to class_6880.method_40223(class_3785(elements.map { Pair.of(it, 1) })), "projection" to "field_16687"
        ))
        val a = class_3781(Reef.id("a"), class_3785.class_3786.field_16687)
        val b = class_3781(Reef.id("b"), class_3785.class_3786.field_16687)
        val element = reference(a, class_3777.field_16663, b)
        val origin = class_2338(10, 64, 10)
        // Matches the per-axis maximum of a (3, 1, 2) and b (1, 4, 1).
        assertEquals(class_2382(3, 4, 2), element.method_16601(templates, class_2470.field_11467))
        // Bounds start at the origin and span that size: 10 + 3 - 1 = 12, 64 + 4 - 1 = 67 and 10 +
        // 2 - 1 = 11.
        assertEquals(class_3341(10, 64, 10, 12, 67, 11), element.method_16628(templates, origin, class_2470.field_11467))
        // A pool holding only field_16663 must throw IllegalStateException when asked for bounds.
        assertThrows(IllegalStateException::class.java) { reference(class_3777.field_16663).method_16628(templates, origin, class_2470.field_11467) }
        // For the same seed, the element's list must equal a's and hold a single entry.
        assertEquals(a.method_16627(templates, origin, class_2470.field_11467, class_5819(1)), element.method_16627(templates, origin, class_2470.field_11467, class_5819(1)))
        assertEquals(1, element.method_16627(templates, origin, class_2470.field_11467, class_5819(1)).size)
        // Places into two fresh worlds with random seeds 0 and 1 and counts cobble and stone; the
        // test expects the same counts for both seeds.
        val placed = List(2) { seed ->
            world().also { element.method_16626(templates, it, class_5138(), class_2794(), origin, origin, class_2470.field_11467, class_3341(0, 0, 0, 20, 80, 20), class_5819(seed.toLong()), class_9822(), false) }
                .let { w -> listOf(COBBLE, STONE).map { w.count(it, 20) } }
        }
        assertEquals(placed[0], placed[1])
        assertSame(ReefStructurePoolElementType.REFERENCE, element.method_16757())
    }

    @Test
    fun `structures in the tag get their processor list injected into each template piece`() {
        val server = world().method_8503()
        val registries = server.method_30611()
        val structures = registries.method_30530(class_7924.field_41246)
        // Registers processor list reef:injected, whose processor turns every block into
        // field_9987.
        class_2378.method_47985(registries.method_30530(class_7924.field_41247), Reef.id("injected"), class_5497(listOf(object : class_3491() {
            override fun method_15110(world: class_5281, pos: class_2338, pivot: class_2338, original: class_3499.class_3501, current: class_3499.class_3501, data: class_3492) =
                class_3499.class_3501(current.comp_1341(), class_2246.field_9987.method_9564(), null)
        })))
        server.method_27727().templates[Reef.id("a")] = class_3499(class_2382(1, 1, 1), listOf(info(0, COBBLE, null)))
        // Registers a new class_3195 under the given id, generates it at (0, 64, 0) and returns
        // its piece; single() throws unless there is exactly one.
        fun generate(id: String) = class_3195(listOf(Reef.id("a"))).let {
            it.method_41614(class_2378.method_47985(structures, Reef.id(id), it), registries, server.method_27727(), class_2338(0, 64, 0)).comp_132().single()
        }
        val injected = generate("injected")
        assertEquals(Reef.id("injected"), (injected as StructureRefHolder).reef_getStructureRef())
        // The injected piece must carry exactly one processor, a ReferenceStructureProcessor.
        assertTrue((injected as TemplateStructurePieceAccessor).`reef$getPlaceSettings`().method_16182().single() is ReferenceStructureProcessor)
        val world = world()
        // Placing the piece must turn the cobble at (0, 64, 0) into field_9987, which shows the
        // processor in the referenced list ran.
        injected.method_14931(world, class_5819(1))
        assertTrue(world.method_8320(class_2338(0, 64, 0)).method_27852(class_2246.field_9987))
        val plain = generate("plain")
        // reef:plain has no processor list under its id, and its piece records no structure id and
        // gets no processors.
        assertNull((plain as StructureRefHolder).reef_getStructureRef())
        assertTrue((plain as TemplateStructurePieceAccessor).`reef$getPlaceSettings`().method_16182().isEmpty())
        val key = class_5321.method_29179(class_7924.field_41247, Reef.id("injected"))
        // A processor built through the accessor's constructor must keep the key it was given.
        assertEquals(key, UnboundReferenceProcessorAccessor.`reef$new`(key).key)
    }
}
