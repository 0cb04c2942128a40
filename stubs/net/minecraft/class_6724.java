// Stand-in for Minecraft's SurfaceBuilder: walks a chunk's columns; its eroded-badlands extension sets a cobblestone above the surface, its iceberg one water at sea level.
package net.minecraft;

public class class_6724 {
    private final class_5216 field_35497;
    private final class_5216 field_35495;
    private final class_5216 field_35496;
    private final class_2680 field_35285;
    private final int field_35286;

    public class_6724(long seed, class_2680 defaultBlock, int seaLevel) {
        field_35497 = new class_5216(seed);
        field_35495 = new class_5216(seed + 1);
        field_35496 = new class_5216(seed + 2);
        field_35285 = defaultBlock;
        field_35286 = seaLevel;
    }

    /**
     * Unlike Minecraft's SurfaceBuilder, this stub reads neither the noise config, biome registry,
     * legacy-random flag, height context nor sampler, and calls the rule source once per column at
     * the top heightmap.
     */
    public void method_39106(class_7138 noise, class_4543 biomes, class_2378<class_1959> biomeRegistry, boolean legacyRandom, class_5868 height, class_2791 chunk, class_6568 sampler, class_6686.class_6708 rules) {
        class_6557 column = new class_6557(chunk);
        int startX = chunk.method_12004().method_8326();
        int startZ = chunk.method_12004().method_8328();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int x = startX + i;
                int z = startZ + j;
                int top = chunk.method_12005(class_2902.class_2903.field_13195, x, z) + 1;
                column.moveTo(x, z);
                class_6880<class_1959> biome = biomes.method_22393(new class_2338(x, top, z));
                if (biome.method_40225(class_1972.field_9443)) column.method_38092(top, class_2246.field_10445.method_9564());
                int surface = chunk.method_12005(class_2902.class_2903.field_13195, x, z) + 1;
                rules.apply(column, x, z, surface);
                if (biome.method_40225(class_1972.field_9435) || biome.method_40225(class_1972.field_9418)) column.method_38092(field_35286, class_2246.field_10382.method_9564());
            }
        }
    }
}
