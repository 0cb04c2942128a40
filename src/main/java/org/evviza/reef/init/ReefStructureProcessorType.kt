/*
 * Registers the "block_entity_modifier" structure processor type with
 * BlockEntityModifierProcessor.CODEC. Calling the empty init() loads the object, and loading it
 * performs the registration.
 */
package org.evviza.reef.init

import com.mojang.serialization.MapCodec
import net.minecraft.class_3491
import net.minecraft.class_3828
import net.minecraft.class_7923
import org.evviza.reef.Reef
import org.evviza.reef.util.register
import org.evviza.reef.world.level.levelgen.structure.templatesystem.BlockEntityModifierProcessor

@Suppress("SameParameterValue")
object ReefStructureProcessorType {
    val BLOCK_ENTITY_MODIFIER =
        register("block_entity_modifier", BlockEntityModifierProcessor.CODEC)

    fun init() {}

    /**
     * Prefixes the id with Reef.id and wraps mapCodec in a lambda that always returns it, then
     * registers the result in class_7923.field_41161.
     */
    fun <P : class_3491> register(
        id: String,
        mapCodec: MapCodec<P>
    ): class_3828<P> = class_7923.field_41161.register(Reef.id(id), class_3828 { mapCodec })
}
