// Stand-in for Minecraft's MinecraftServer: holds the structure template manager, the reloadable registries and the world's registries.
package net.minecraft.server;

import net.minecraft.class_3485;
import net.minecraft.class_5455;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_3485 templates = new class_3485();
    private final class_9383.class_9385 reloadable = new class_9383.class_9385();
    private final class_5455 registries = new class_5455();

    public class_3485 method_27727() { return templates; }

    public class_9383.class_9385 method_58576() { return reloadable; }

    public class_5455 method_30611() { return registries; }
}
