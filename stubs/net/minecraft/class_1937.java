// Stand-in for Minecraft's World: a client or server side world.
package net.minecraft;

public class class_1937 extends class_5281 {
    private final boolean client;

    public class_1937(boolean client, int bottom, int top) { super(bottom, top); this.client = client; }

    public boolean method_8608() { return client; }
}
