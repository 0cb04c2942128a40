/*
 * Extends the surface pass in class_6724.method_39106 at three points. A redirect turns three
 * hard-coded biome key checks into ReefBiomeTags checks, so tagged biomes take the code paths kept
 * for those keys. Before the second column height lookup, PRE_RULES listeners run, then tagged
 * columns get a noise-shaped pillar from the shadowed samplers. Before the second key check,
 * POST_RULES listeners run. Both hooks pass the listeners the shadowed block state and int level.
 */
package org.evviza.reef.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2902;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_4543;
import net.minecraft.class_5216;
import net.minecraft.class_5321;
import net.minecraft.class_5868;
import net.minecraft.class_6557;
import net.minecraft.class_6568;
import net.minecraft.class_6686;
import net.minecraft.class_6724;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.evviza.reef.api.events.CustomSurfaceBuilder;
import org.evviza.reef.data.ReefBiomeTags;

@Mixin(class_6724.class)
public abstract class SurfaceBuilderMixin {
    /**
     * Sampled at full x,z scale for sn, the shape term of the pillar strength e.
     */
    @Final
    @Shadow
    private class_5216 field_35497;
    /**
     * Sampled at 0.2 x,z scale for pn, which caps e and cancels the pillar when it is not
     * positive.
     */
    @Final
    @Shadow
    private class_5216 field_35495;

    /**
     * Sampled at 0.75 x,z scale for h, which bounds the pillar's extra height.
     */
    @Final
    @Shadow
    private class_5216 field_35496;
    /**
     * Block state written into pillar columns and passed to both event hooks.
     */
    @Final
    @Shadow
    private class_2680 field_35285;
    /**
     * Level compared with the column top: a column whose top y is below it has its pillar top
     * lowered by the gap.
     */
    @Final
    @Shadow
    private int field_35286;

    /**
     * With no ordinal, this applies to every matching method_40225 call in method_39106. Keys are
     * compared by reference. The three listed keys are answered by tag membership, and any other
     * key falls back to the original check.
     */
    @Redirect(
            method = "method_39106",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_6880;method_40225(Lnet/minecraft/class_5321;)Z"
            )
    )
    private boolean reef$taggedVanillaSurfaceBuilders(class_6880<class_1959> biome, class_5321<class_1959> biomeKey) {
        if (biomeKey == class_1972.field_9443) return biome.method_40220(ReefBiomeTags.HAS_ERODED_PILLAR);
        if (biomeKey == class_1972.field_9435 || biomeKey == class_1972.field_9418) return biome.method_40220(ReefBiomeTags.HAS_VANILLA_ICEBERG);

        return biome.method_40225(biomeKey);
    }

    /**
     * Runs just before the second chunk.method_12005 call. x and z are chosen by ordinal among the
     * target's int locals, so a change in the target's local layout changes what gets captured.
     */
    @Inject(
            method = "method_39106",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2791;method_12005(Lnet/minecraft/class_2902$class_2903;II)I",
                    ordinal = 1
            )
    )
    private void reef$customSurfaceBuildersBefore(
            class_7138 randomState, class_4543 biomeAccess, class_2378<class_1959> biomeRegistry, boolean useLegacyRandom, class_5868 context, class_2791 chunk, class_6568 chunkNoiseSampler, class_6686.class_6708 surfaceRule, CallbackInfo ci,
            @Local class_6880<class_1959> biome,
            @Local(ordinal = 4) int x,
            @Local(ordinal = 5) int z,
            @Local class_6557 chunkBlockColumn
    ) {
        CustomSurfaceBuilder.PRE_RULES.invoker().modifySurface(
                randomState,
                field_35285,
                field_35286,
                biomeAccess,
                chunk,
                chunkBlockColumn,
                x,
                z
        );
        // Worked example: sn = 0.2 and pn = 0.5 give e = min(1.65, 7.5) = 1.65; h = 0.6 gives
        // min(6.81, 30 + 24), so j = floor(70.81) = 70; with y = 60 and a level of 63, the gap of
        // 3 lowers j to 67.
        if (biome.method_40220(ReefBiomeTags.HAS_ERODED_PILLAR)) {
            // The position just above the height reported for this column.
            var y = chunk.method_12005(class_2902.class_2903.field_13195, x, z) + 1;
            var sn = this.field_35497.method_27406(x, 0.0, z);
            var pn = this.field_35495.method_27406(x * 0.2, 0.0, z * 0.2);
            var e = Math.min(Math.abs(sn * 8.25), pn * 15.0);
            // e is not positive when pn is zero or negative, or when sn is zero, and then no
            // pillar is built; the return ends only this handler, and method_39106 goes on.
            if (e <= 0.0) return;

            var h = Math.abs(this.field_35496.method_27406(x * 0.75, 0.0, z * 0.75) * 1.5);
            var j = class_3532.method_15357(64.0 + Math.min(e * e * 2.5, Math.ceil(h * 50.0) + 24.0)) - Math.max(field_35286 - y, 0);


            // Nothing is placed when the column already reaches the pillar top.
            if (y <= j) {
                // Fills downward from j. It stops at the chunk's bottom height or at the first
                // block not in tag class_3481.field_44471, so only blocks in that tag are
                // replaced.
                for (var k = j; k >= chunk.method_31607() && chunkBlockColumn.method_32892(k).method_26164(class_3481.field_44471); --k) {
                    chunkBlockColumn.method_38092(k, field_35285);
                }
            }
        }
    }

    /**
     * POST_RULES listeners get the same arguments as PRE_RULES, but at this later point in the
     * column loop.
     */
    @Inject(
            method = "method_39106",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_6880;method_40225(Lnet/minecraft/class_5321;)Z",
                    ordinal = 1
            )
    )
    private void reef$customSurfaceBuildersAfter(
            class_7138 randomState, class_4543 biomeAccess, class_2378<class_1959> biomeRegistry, boolean useLegacyRandom, class_5868 context, class_2791 chunk, class_6568 chunkNoiseSampler, class_6686.class_6708 surfaceRule, CallbackInfo ci,
            @Local(ordinal = 4) int x,
            @Local(ordinal = 5) int z,
            @Local class_6557 chunkBlockColumn
    ) {
        CustomSurfaceBuilder.POST_RULES.invoker().modifySurface(
                randomState,
                field_35285,
                field_35286,
                biomeAccess,
                chunk,
                chunkBlockColumn,
                x,
                z
        );
    }
}
