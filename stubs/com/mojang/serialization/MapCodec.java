// Stand-in for DataFixerUpper's MapCodec (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;
// Reads and writes the fields of one JSON object.
public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);
    public abstract void encode(A value, JsonObject json);
    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) { return decoder.apply(json); }
            public void encode(A value, JsonObject json) { encoder.accept(value, json); }
        };
    }
    public Codec<A> codec() {
        return Codec.of(json -> decode(json.getAsJsonObject()), a -> { JsonObject json = new JsonObject(); encode(a, json); return json; });
    }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this::decode, (o, json) -> encode(getter.apply(o), json));
    }
}
