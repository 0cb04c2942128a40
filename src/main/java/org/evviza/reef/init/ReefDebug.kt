/*
 * Registers a block-use hook, only when isDev() is true, that sends each click to useDebug.
 * useDebug's Boolean result decides which of two class_1269 values the callback returns.
 */
package org.evviza.reef.init

import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3965
import org.evviza.reef.util.isDev

object ReefDebug {
    fun init() {
        // When isDev() is false, nothing is registered and useDebug is never called.
        if (!isDev()) return
        UseBlockCallback.EVENT.register { player, world, hand, hitResult ->
            if (useDebug(player, world, hand, hitResult)) class_1269.field_5812 else class_1269.field_5811
        }
    }

    fun useDebug(
        player: class_1657, world: class_1937, hand: class_1268, hitResult: class_3965
    ): Boolean {
        // If this world check is true, the method returns true without looking at the player.
        if (world.method_8608()) {
            return true
        }

        if (player.method_18276()) {

        } else {

        }

        return false
    }

    /**
     * Sends str to the player as literal text, passing false as the second argument.
     */
    fun class_1657.info(str: String) {
        method_7353(class_2561.method_43470(str), false)
    }

}
