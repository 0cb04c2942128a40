// Stand-in for Minecraft's PlacedFeature: a feature with its config, placed at a position.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_6796 {
    public static final Codec<class_6880<class_6796>> field_36415 = Codec.passthrough();
    private final class_3031<class_3037> feature;
    private final class_3037 config;

    @SuppressWarnings("unchecked")
    public <FC extends class_3037> class_6796(class_3031<FC> feature, FC config) { this.feature = (class_3031<class_3037>) feature; this.config = config; }

    /**
     * Unlike Minecraft, no placement modifiers run here; the feature generates directly at pos.
     */
    public boolean method_39644(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) { return feature.method_13151(new class_5821<>(world, generator, random, pos, config)); }
}
