// Stand-in for Minecraft's ValueInput: reads a block entity's stored data.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_11368 {
    private final class_2487 data;

    public class_11368(class_2487 data) { this.data = data; }

    /**
     * A decoding error throws here, whereas Minecraft reports it and returns empty.
     */
    public <T> Optional<T> method_71426(String key, Codec<T> codec) { return Optional.ofNullable(data.get(key)).map(codec::decode); }

    public long method_71425(String key, long fallback) { return data.get(key) instanceof Number n ? n.longValue() : fallback; }
}
