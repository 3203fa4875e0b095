// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder (library of the host): a record codec
// built from named fields, encoded as one JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    final String name;
    final Codec<F> codec;
    final Function<O, F> getter;

    public RecordCodecBuilder(String name, Codec<F> codec, Function<O, F> getter) {
        this.name = name;
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    @SuppressWarnings("unchecked")
    JsonElement encodeFrom(Object value) { return codec.encode(getter.apply((O) value)); }

    static <R> Codec<R> record(List<RecordCodecBuilder<?, ?>> fields, Function<Object[], R> constructor) {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            for (RecordCodecBuilder<?, ?> field : fields) json.add(field.name, field.encodeFrom(value));
            return json;
        }, json -> {
            Object[] args = new Object[fields.size()];
            for (int i = 0; i < args.length; i++) {
                JsonElement element = json.getAsJsonObject().get(fields.get(i).name);
                // A missing key throws here, whereas the library reports it as a DataResult error.
                if (element == null) throw new IllegalArgumentException("No key " + fields.get(i).name + " in " + json);
                args[i] = fields.get(i).codec.decode(element);
            }
            return constructor.apply(args);
        });
    }

    public static final class Instance<O> {
        /**
         * Takes a single field, whereas the library has group overloads for up to sixteen.
         */
        public <F1> Products.P1<Mu<O>, F1> group(App<Mu<O>, F1> field) {
            return new Products.P1<>((RecordCodecBuilder<?, F1>) field);
        }
    }

    public static final class Mu<O> {
    }
}
