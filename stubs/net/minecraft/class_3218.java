// Stand-in for Minecraft's ServerWorld: a server side world with its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, int bottom, int top) { super(false, bottom, top); this.server = server; }

    @Override
    public MinecraftServer method_8503() { return server; }
}
