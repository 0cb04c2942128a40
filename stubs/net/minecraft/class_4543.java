// Stand-in for Minecraft's BiomeAccess: one biome for every position.
package net.minecraft;

public class class_4543 {
    private final class_6880<class_1959> biome;

    public class_4543(class_6880<class_1959> biome) { this.biome = biome; }

    public class_6880<class_1959> method_22393(class_2338 pos) { return biome; }
}
