// Stand-in for DataFixerUpper's RecordCodecBuilder: decodes each field, then hands them to the constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;
import kotlin.jvm.functions.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) { this.field = field; }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    public static final class Instance<O> {
        public Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(fields); }
    }

    public static final class Fields<O> {
        final RecordCodecBuilder<O, ?>[] fields;

        Fields(RecordCodecBuilder<O, ?>[] fields) { this.fields = fields; }

        MapCodec<O> build(Function<Object[], O> constructor) {
            return map -> {
                Object[] values = new Object[fields.length];
                for (int i = 0; i < values.length; i++) values[i] = fields[i].field.decode(map);
                return constructor.apply(values);
            };
        }

        /**
         * These apply overloads take Kotlin functions, cover only 1 to 5 and 11 fields, and build
         * a codec that only decodes. In DataFixerUpper, apply covers 1 to 16 fields and the codec
         * also encodes.
         */
        public <A> MapCodec<O> apply(Instance<O> i, Function1<A, O> f) { return build(v -> f.invoke((A) v[0])); }

        public <A, B> MapCodec<O> apply(Instance<O> i, Function2<A, B, O> f) { return build(v -> f.invoke((A) v[0], (B) v[1])); }

        public <A, B, C> MapCodec<O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(v -> f.invoke((A) v[0], (B) v[1], (C) v[2])); }

        public <A, B, C, D> MapCodec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return build(v -> f.invoke((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }

        public <A, B, C, D, E> MapCodec<O> apply(Instance<O> i, Function5<A, B, C, D, E, O> f) { return build(v -> f.invoke((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4])); }

        public <A, B, C, D, E, G, H, J, K, L, M> MapCodec<O> apply(Instance<O> i, Function11<A, B, C, D, E, G, H, J, K, L, M, O> f) {
            return build(v -> f.invoke((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (G) v[5], (H) v[6], (J) v[7], (K) v[8], (L) v[9], (M) v[10]));
        }
    }
}
