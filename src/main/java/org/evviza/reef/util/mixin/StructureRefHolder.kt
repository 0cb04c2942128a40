/*
 * Contract to set a class_2960 id and read it back, possibly null.
 */
package org.evviza.reef.util.mixin

import net.minecraft.class_2960

interface StructureRefHolder {
    fun reef_setStructureRef(id: class_2960)
    fun reef_getStructureRef(): class_2960?
}
