// Stand-in for DataFixerUpper's MapCodec: decodes a value from named fields of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(Map<?, ?> input);

    default Codec<A> codec() { return o -> decode((Map<?, ?>) o); }

    /**
     * The getter is ignored here since nothing encodes; DataFixerUpper's uses it when encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
