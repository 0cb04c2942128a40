/*
 * Extension shortcuts that pass the receiver and id straight to static methods of class_2378,
 * class_5321 and class_6862, plus Fabric's development-environment check.
 */
package org.evviza.reef.util

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_6862

fun isDev() = FabricLoader.getInstance().isDevelopmentEnvironment
fun <V, T : V> class_2378<V>.register(id: class_2960, entry: T) = class_2378.method_10230(this, id, entry)
/**
 * Unlike register, the receiver's element type must equal the entry's type.
 */
fun <V, T : V> class_2378<T>.registerHolder(id: class_2960, entry: T) = class_2378.method_47985(this, id, entry)
fun <T, R : class_2378<T>> class_5321<R>.tag(id: class_2960): class_6862<T> = class_6862.method_40092(this, id)
fun <T, R : class_2378<T>> class_5321<R>.key(id: class_2960) = class_5321.method_29179(this, id)
