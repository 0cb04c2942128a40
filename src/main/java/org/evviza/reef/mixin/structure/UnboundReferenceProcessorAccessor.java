/*
 * Invoker mixin that calls UnboundReferenceProcessor's constructor with a processor list key.
 */
package org.evviza.reef.mixin.structure;

import dev.worldgen.lithostitched.worldgen.processor.UnboundReferenceProcessor;

import net.minecraft.class_5321;
import net.minecraft.class_5497;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(UnboundReferenceProcessor.class)
public interface UnboundReferenceProcessorAccessor {
    /**
     * Mixin replaces this body with the constructor call, so the error is only thrown if the
     * invoker was not applied.
     */
    @Invoker("<init>")
    static UnboundReferenceProcessor reef$new(class_5321<class_5497> key) {
        throw new IllegalAccessError("Mixin Failed");
    }
}
