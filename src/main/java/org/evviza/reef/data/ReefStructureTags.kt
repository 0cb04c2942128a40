/*
 * Declares one class_3195 tag key, has_injected_processor_lists, in the mod namespace through the
 * tag extension.
 */
package org.evviza.reef.data

import net.minecraft.class_3195
import net.minecraft.class_6862
import net.minecraft.class_7924
import org.evviza.reef.Reef
import org.evviza.reef.util.tag

object ReefStructureTags {
    @JvmField
    val HAS_INJECTED_PROCESSOR_LISTS: class_6862<class_3195> = class_7924.field_41246.tag(Reef.id("has_injected_processor_lists"))
}
