/*
 * Runnable walkthrough that boots the Launcher in development mode and prints the mod's registered
 * ids. It then places each of the six features in a fresh stone world and counts the changed
 * blocks. After that it runs, in turn, the block-entity processor, the reference pool element,
 * processor-list injection, the surface-rule listeners and the debug use on both sides. Each step
 * prints one line, so a run with a given seed shows what each part did.
 */
package org.evviza.reef

import com.mojang.datafixers.util.Pair
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.loader.launch.Launcher
import net.minecraft.*
import org.evviza.reef.api.events.CustomSurfaceBuilder
import org.evviza.reef.mixin.structure.TemplateStructurePieceAccessor
import org.evviza.reef.util.mixin.StructureRefHolder
import org.evviza.reef.world.level.levelgen.feature.config.*

/** The README's example: boots the loader stand-in in development, then does the host's part once for each job. */
fun main(args: Array<String>) {
    // Set before booting because ReefTest shows the debug use is registered only if
    // fabric.development is set while ReefDebug.init runs.
    System.setProperty("fabric.development", "true")
    Launcher.boot()
    // The seed comes from the first argument, or 0 when there is none; a non-numeric argument
    // makes toLong throw NumberFormatException.
    Example(args.firstOrNull()?.toLong() ?: 0).run()
}

class Example(private val seed: Long) {
    /**
     * x is drawn once from the seed and used as the origin column of every step, so a given seed
     * repeats the same positions throughout.
     */
    private val x = class_5819(seed).nextInt(9) - 4
    /**
     * Three entries in a 3 by 2 by 2 box; only the one at the origin carries block-entity data, an
     * empty class_2487, so it is the only entry the block-entity processor later rewrites.
     */
    private val hut = class_3499(class_2382(3, 2, 2), listOf(
        class_3499.class_3501(class_2338(0, 0, 0), class_2246.field_40276.method_9564(), class_2487()),
        class_3499.class_3501(class_2338(2, 1, 1), COBBLE.method_9564(), null), class_3499.class_3501(class_2338(1, 0, 1), class_2246.field_16540.method_9564(), null)
    ))
    /**
     * Loot-table key reef:shelf; each world() registers a table under it, and the processor step
     * decodes its modifier from this key.
     */
    private val table = class_5321.method_29179(class_7924.field_50079, Reef.id("shelf"))

    /** Stone up to y 50, with a tunnel four blocks high along x at z 0 from y 40. */
    private fun world() = org.evviza.reef.world().apply {
        fill(class_2338(-20, 30, -20), class_2338(20, 50, 20), STONE)
        fill(class_2338(-20, 40, 0), class_2338(20, 43, 0), class_2246.field_10124)
        // Each fresh world gets the hut template and a three-item loot table, so every step starts
        // from the same state.
        method_8503().method_27727().templates[Reef.id("hut")] = hut
        method_8503().method_58576().lootTables[table] = class_52(List(3) { class_1799(Reef.id("book_$it")) })
    }

    /**
     * Snapshots every state in x and z -24..24 and y 30..100, which is 49 by 71 by 49, or 170471
     * states. Zipping two snapshots compares matching positions because both lists follow the same
     * x, y, z order.
     */
    private fun states(world: class_2791) = (-24..24).flatMap { x -> (30..100).flatMap { y -> (-24..24).map { z -> world.method_8320(class_2338(x, y, z)) } } }

    fun run() {
        // These three registries hold the features, the processor types and the pool element
        // types, as ReefTest's lookups show.
        for (registry in listOf(class_7923.field_41144, class_7923.field_41161, class_7923.field_41162))
            println("registered: " + registry.method_10235().filter { it.method_12836() == Reef.MOD_ID })
        // Replaces class_2246.field_10124 or stone and places cobble, with chance 2 and long-spike
        // offsets 3 to 6; spike, inverted_spike and list all reuse it.
        val spike = SpikeFeatureConfig(blocks(class_2246.field_10124, STONE), class_4651.method_38432(COBBLE), 2, 3, 6)
        // Each id is paired with its config and an origin y. Stone fills y 30..50 and the tunnel y
        // 40..43 at z 0, so 90 is far above the stone and 50 is its top layer. Within the tunnel,
        // 43 is its top row, 41 a middle row and 40 its floor row.
        val features = listOf(
            "spike" to (spike to 90), "inverted_spike" to (spike to 43),
            "large_cave_pillar" to (LargeCavePillarFeatureConfig(10, blocks(STONE), class_6017(2, 3), 0.5f, class_5863(0.3f, 0.3f), class_5863(0.3f, 0.3f), class_5863(1f, 1f), class_5863(0f, 0f), 4, 0.6f, class_4651.method_38432(COBBLE)) to 41),
            "list" to (ListFeatureConfig(listOf(class_6880.method_40223(class_6796(class_7923.field_41144.method_10223(Reef.id("spike")) as class_3031<SpikeFeatureConfig>, spike))), 1) to 90),
            "monster_room" to (ReefMonsterRoomFeatureConfig(class_4651.method_38432(COBBLE), class_4651.method_38432(STONE), Reef.id("room"), listOf(class_1299.field_6051)) to 40),
            "structure_piece" to (StructurePieceFeatureConfig(listOf(Reef.id("hut")), class_6880.method_40223(class_5497(listOf())), 4) to 50)
        )
        // A fresh world per feature keeps one placement from changing the next count.
        for ((id, job) in features) {
            val world = world()
            val before = states(world)
            @Suppress("UNCHECKED_CAST")
            val feature = class_7923.field_41144.method_10223(Reef.id(id)) as class_3031<class_3037>
            // Each placement gets a class_5819 built from the same seed, so runs with one seed
            // repeat.
            val placed = feature.method_13151(class_5821(world, class_2794(), class_5819(seed), class_2338(x, job.second, 0), job.first))
            // Counts only positions inside the snapshot box whose state differs between the two
            // snapshots.
            println("feature reef:$id at ($x, ${job.second}, 0): placed $placed, ${before.zip(states(world)).count { it.first != it.second }} blocks changed")
        }
        val world = world()
        val processor = class_7923.field_41161.method_10223(Reef.id("block_entity_modifier"))!!.codec().decode(mapOf("block_entity_modifier" to class_8244(table)))
        // The hut's origin sits one above the stone top at y 51, so its data-carrying entry lands
        // at (x, 51, 0), where the next line reads it.
        hut.method_15172(world, class_2338(x, 51, 0), class_2338(x, 51, 0), class_3492().method_16184(processor), class_5819(seed), 2)
        val shelf = world.method_8321(class_2338(x, 51, 0)) as class_7716
        // mapNotNull drops empty slots among 0 to 5, so the printout lists only the filled ones.
        println("block_entity_modifier: bookshelf at ($x, 51, 0) loaded a loot table and holds ${(0..5).mapNotNull { shelf.method_5438(it)?.item }}")
        // Adds post, a 1 by 3 by 1 template holding one stone block, to the same template store
        // the pool reads.
        val templates = world.method_8503().method_27727().apply { templates[Reef.id("post")] = class_3499(class_2382(1, 3, 1), listOf(class_3499.class_3501(class_2338(0, 0, 0), STONE.method_9564(), null))) }
        // The pool holds hut and post at weight 1 each, both with projection field_16687.
        val pool = class_3785(listOf("hut", "post").map { Pair.of(class_3781(Reef.id(it), class_3785.class_3786.field_16687) as class_3784, 1) })
        val reference = class_7923.field_41162.method_10223(Reef.id("reference_pool_element"))!!.codec().decode(mapOf("reference" to class_6880.method_40223(pool), "projection" to "field_16687")) as class_3784
        // site comes straight from world() without the stone fill, and only post contains stone,
        // so a positive stone count afterwards means post was placed.
        val site = org.evviza.reef.world()
        // The bounding box -30..30 by 0..100 by -30..30 encloses the placement at y 60.
        reference.method_16626(templates, site, class_5138(), class_2794(), class_2338(x, 60, 0), class_2338(x, 60, 0), class_2470.field_11467, class_3341(-30, 0, -30, 30, 100, 30), class_5819(seed), class_9822(), false)
        println("reference_pool_element: size ${reference.method_16601(templates, class_2470.field_11467)}, placed ${if (site.count(STONE) > 0) "reef:post" else "reef:hut"}")
        val registries = world.method_8503().method_30611()
        // In StructuresTest, a structure registered as reef:injected next to a processor list of
        // the same id gains a processor, while reef:plain gains none; this mirrors that setup.
        class_2378.method_47985(registries.method_30530(class_7924.field_41247), Reef.id("injected"), class_5497(listOf(processor)))
        val structure = class_3195(listOf(Reef.id("hut")))
        // single() throws unless generation yields exactly one piece.
        val piece = structure.method_41614(class_2378.method_47985(registries.method_30530(class_7924.field_41246), Reef.id("injected"), structure), registries, templates, class_2338(x, 51, 0)).comp_132().single()
        // The piece is cast to both mixin interfaces: StructureRefHolder gives the recorded
        // structure id and the accessor gives the processors in its placement settings.
        println("structure reef:injected: piece of ${(piece as StructureRefHolder).reef_getStructureRef()} gained ${(piece as TemplateStructurePieceAccessor).`reef$getPlaceSettings`().method_16182().map { it.javaClass.simpleName }}")
        val calls = mutableMapOf("pre" to 0, "post" to 0)
        // Each listener ignores its eight arguments and only counts its calls, so the printout
        // shows whether and how often each phase fired.
        CustomSurfaceBuilder.PRE_RULES.register { _, _, _, _, _, _, _, _ -> calls["pre"] = calls["pre"]!! + 1 }
        CustomSurfaceBuilder.POST_RULES.register { _, _, _, _, _, _, _, _ -> calls["post"] = calls["post"]!! + 1 }
        val biomes = class_2378<class_1959>(class_7924.field_41236)
        // Stone fills y 0..59 across the whole 16 by 16 chunk, so any column taller than that
        // gained blocks during the surface pass.
        val chunk = class_2791(class_1923(0, 0), 0, 255).apply { fill(class_2338(0, 0, 0), class_2338(15, 59, 15), STONE) }
        // The only biome registered is under the key of class_1972.field_9443, the biome the
        // printout names.
        class_6724(seed, STONE.method_9564(), 63).method_39106(class_7138(), class_4543(class_2378.method_47985(biomes, class_1972.field_9443.method_29177(), class_1959())), biomes, false, class_5868(), chunk, class_6568()) { _, _, _, _ -> }
        // Counts how many of the 256 columns have a method_12005 height above 62.
        val raised = (0..15).sumOf { x -> (0..15).count { z -> chunk.method_12005(class_2902.class_2903.field_13195, x, z) > 62 } }
        println("surface in minecraft:eroded_badlands: pillars raised $raised of 256 columns; listener calls $calls")
        // ReefTest expects the registered debug use to answer field_5812 on the world built with
        // true and field_5811 on a server world.
        for (client in listOf(false, true)) {
            val side = if (client) class_1937(true, 0, 16) else org.evviza.reef.world()
            println("debug use on a ${if (client) "client" else "server"} world: ${UseBlockCallback.EVENT.invoker().interact(class_1657(), side, class_1268.field_5808, class_3965())}")
        }
    }
}
