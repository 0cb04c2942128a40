/*
 * Declares two tag keys over class_1959, each named in the mod namespace through Reef.id and built
 * by the tag extension on class_7924.field_41236.
 */
package org.evviza.reef.data

import net.minecraft.class_1959
import net.minecraft.class_6862
import net.minecraft.class_7924
import org.evviza.reef.Reef
import org.evviza.reef.util.tag

object ReefBiomeTags {
    @JvmField
    val HAS_ERODED_PILLAR: class_6862<class_1959> = class_7924.field_41236.tag(Reef.id("has_eroded_pillar"))

    @JvmField
    val HAS_VANILLA_ICEBERG: class_6862<class_1959> = class_7924.field_41236.tag(Reef.id("has_vanilla_iceberg"))
}
