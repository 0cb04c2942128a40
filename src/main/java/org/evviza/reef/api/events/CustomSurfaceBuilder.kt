/*
 * Two Fabric events, PRE_RULES and POST_RULES, share one callback shape for surface building. Each
 * is array-backed: invoking its invoker passes the same random state, default block, sea level,
 * biome access, chunk, column and x/z to every registered listener in turn. Listeners return
 * nothing, so they can only act through the objects they receive.
 */
package org.evviza.reef.api.events

import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_2680
import net.minecraft.class_2791
import net.minecraft.class_4543
import net.minecraft.class_6557
import net.minecraft.class_7138

object CustomSurfaceBuilder {
    @JvmField
    val PRE_RULES: Event<MakeSurfaceBuilderCallback> = EventFactory.createArrayBacked(
        MakeSurfaceBuilderCallback::class.java
    ) { listeners ->
        MakeSurfaceBuilderCallback { randomState: class_7138, defaultBlock: class_2680, seaLevel: Int, biomeAccess: class_4543, chunk: class_2791, chunkBlockColumn: class_6557, x: Int, z: Int ->
            for (listener in listeners) {
                // Listeners run in registration order and the loop never stops early. Every
                // listener receives the same chunk and column references, so a change made by an
                // earlier listener is visible to later ones.
                listener.modifySurface(
                    randomState,
                    defaultBlock,
                    seaLevel,
                    biomeAccess,
                    chunk,
                    chunkBlockColumn,
                    x,
                    z
                )
            }
        }
    }

    @JvmField
    val POST_RULES: Event<MakeSurfaceBuilderCallback> = EventFactory.createArrayBacked(
        MakeSurfaceBuilderCallback::class.java
    ) { listeners ->
        MakeSurfaceBuilderCallback { randomState: class_7138, defaultBlock: class_2680, seaLevel: Int, biomeAccess: class_4543, chunk: class_2791, chunkBlockColumn: class_6557, x: Int, z: Int ->
            for (listener in listeners) {
                listener.modifySurface(
                    randomState,
                    defaultBlock,
                    seaLevel,
                    biomeAccess,
                    chunk,
                    chunkBlockColumn,
                    x,
                    z
                )
            }
        }
    }

    /**
     * Declared as a fun interface so listeners can be registered as Kotlin lambdas. The x and z
     * values reach listeners exactly as the invoker receives them.
     */
    fun interface MakeSurfaceBuilderCallback {
        fun modifySurface(
            randomState: class_7138,
            defaultBlock: class_2680,
            seaLevel: Int,
            biomeAccess: class_4543,
            chunk: class_2791,
            chunkBlockColumn: class_6557,
            x: Int,
            z: Int
        )
    }
}
