/*
 * Checks that initialization put each feature, the processor type and the pool element type into
 * their registries. It also checks that the debug use handler exists only after ReefDebug.init
 * runs in development mode, and that it answers by side.
 */
package org.evviza.reef

import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_3218
import net.minecraft.class_3965
import net.minecraft.class_7923
import net.minecraft.server.MinecraftServer
import org.evviza.reef.init.ReefDebug
import org.evviza.reef.init.ReefFeatures
import org.evviza.reef.init.ReefStructurePoolElementType
import org.evviza.reef.init.ReefStructureProcessorType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ReefTest {
    @Test
    fun `the entrypoint registers the features, the processor type and the pool element type`() {
        // assertSame demands the exact instances the holder objects expose, not merely equal ones.
        for ((id, feature) in listOf(
            "spike" to ReefFeatures.SPIKE, "inverted_spike" to ReefFeatures.INVERTED_SPIKE,
            "large_cave_pillar" to ReefFeatures.LARGE_CAVE_PILLAR, "list" to ReefFeatures.LIST,
            "monster_room" to ReefFeatures.MONSTER_ROOM, "structure_piece" to ReefFeatures.STRUCTURE_PIECE
        )) assertSame(feature, class_7923.field_41144.method_10223(Reef.id(id)))
        assertSame(ReefStructureProcessorType.BLOCK_ENTITY_MODIFIER, class_7923.field_41161.method_10223(Reef.id("block_entity_modifier")))
        assertSame(ReefStructurePoolElementType.REFERENCE, class_7923.field_41162.method_10223(Reef.id("reference_pool_element")))
    }

    @Test
    fun `the debug use is registered only in development and answers by side`() {
        val use = { world: class_1937 -> UseBlockCallback.EVENT.invoker().interact(class_1657(), world, class_1268.field_5808, class_3965()) }
        val client = class_1937(true, 0, 16)
        // Before the development-mode init, a use on the client world yields field_5811;
        // afterwards it yields field_5812, so that init adds the handler.
        assertEquals(class_1269.field_5811, use(client))
        System.setProperty("fabric.development", "true")
        // The property is cleared in finally, so it does not leak into later tests even if init
        // throws.
        try {
            ReefDebug.init()
        } finally {
            System.clearProperty("fabric.development")
        }
        assertEquals(class_1269.field_5812, use(client))
        // A class_3218 world still gets field_5811 after registration.
        assertEquals(class_1269.field_5811, use(class_3218(MinecraftServer(), 0, 16)))
    }
}
