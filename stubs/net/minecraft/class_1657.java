// Stand-in for Minecraft's PlayerEntity: whether it sneaks, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public boolean sneaking;
    public final List<class_2561> messages = new ArrayList<>();

    public boolean method_18276() { return sneaking; }

    /**
     * The overlay flag is ignored here; Minecraft shows such messages above the hotbar rather than
     * in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
