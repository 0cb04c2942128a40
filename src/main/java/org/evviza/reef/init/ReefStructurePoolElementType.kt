/*
 * Registers a single structure pool element type, "reference_pool_element", backed by
 * ReferencePoolElement.CODEC. The empty init() exists so that calling it loads the object, and
 * loading the object runs the registration.
 */
package org.evviza.reef.init

import com.mojang.serialization.MapCodec
import net.minecraft.class_3784
import net.minecraft.class_3816
import net.minecraft.class_7923
import org.evviza.reef.Reef
import org.evviza.reef.util.register
import org.evviza.reef.world.level.levelgen.structure.pools.ReferencePoolElement

@Suppress("SameParameterValue")
object ReefStructurePoolElementType {
    val REFERENCE: class_3816<ReferencePoolElement> = register("reference_pool_element", ReferencePoolElement.CODEC)

    fun init() {}

    /**
     * The id is namespaced through Reef.id, and the lambda returns the same mapCodec on every
     * call.
     */
    fun <P : class_3784> register(
        id: String,
        mapCodec: MapCodec<P>
    ): class_3816<P> = class_7923.field_41162.register(Reef.id(id), class_3816 { mapCodec })
}
