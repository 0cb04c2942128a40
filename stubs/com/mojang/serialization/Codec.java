// Stand-in for DataFixerUpper's Codec: decodes a value from plain Java data (maps, lists, strings, numbers).
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    /**
     * A non-number throws here, where DataFixerUpper's Codec returns an error result instead.
     */
    Codec<Integer> INT = o -> ((Number) o).intValue();
    Codec<Float> FLOAT = o -> ((Number) o).floatValue();

    A decode(Object input);

    default MapCodec<A> fieldOf(String name) { return map -> decode(map.get(name)); }

    default Codec<List<A>> listOf() { return o -> ((List<?>) o).stream().map(this::decode).toList(); }

    @SuppressWarnings("unchecked")
    static <A> Codec<A> passthrough() { return o -> (A) o; }
}
