// Stand-in for Mojang's DataFixerUpper Products (library of the host): the fields gathered for a
// record codec, applied to the record's constructor.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Only one- and two-field groups; DataFixerUpper has them up to sixteen.
 */
public final class Products {
    public static final class P1<M, T1> {
        private final RecordCodecBuilder<?, T1> first;

        P1(RecordCodecBuilder<?, T1> first) { this.first = first; }

        public <T2> P2<M, T1, T2> and(App<M, T2> second) { return new P2<>(first, (RecordCodecBuilder<?, T2>) second); }

        @SuppressWarnings("unchecked")
        public <R> Codec<R> apply(RecordCodecBuilder.Instance<R> instance, Function<T1, R> constructor) {
            return RecordCodecBuilder.record(List.of(first), args -> constructor.apply((T1) args[0]));
        }
    }

    public static final class P2<M, T1, T2> {
        private final RecordCodecBuilder<?, T1> first;
        private final RecordCodecBuilder<?, T2> second;

        P2(RecordCodecBuilder<?, T1> first, RecordCodecBuilder<?, T2> second) {
            this.first = first;
            this.second = second;
        }

        @SuppressWarnings("unchecked")
        public <R> Codec<R> apply(RecordCodecBuilder.Instance<R> instance, BiFunction<T1, T2, R> constructor) {
            return RecordCodecBuilder.record(List.of(first, second), args -> constructor.apply((T1) args[0], (T2) args[1]));
        }
    }
}
