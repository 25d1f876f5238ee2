// Stand-in for DataFixerUpper's Codec (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
// Reads and writes Gson trees (the only format the stand-in host loads data in).
public interface Codec<A> {
    A decode(JsonElement json);
    JsonElement encode(A value);
    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }
    static <A> Codec<A> unit(Supplier<A> value) { return of(json -> value.get(), a -> new JsonObject()); }
    default Codec<List<A>> listOf() {
        return of(json -> { List<A> list = new ArrayList<>(); json.getAsJsonArray().forEach(e -> list.add(decode(e))); return List.copyOf(list); },
                list -> { JsonArray array = new JsonArray(); list.forEach(a -> array.add(encode(a))); return array; });
    }
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(json -> {
            if (!json.has(name)) throw new JsonParseException("No key " + name + " in " + json);
            return decode(json.get(name));
        }, (a, json) -> json.add(name, encode(a)));
    }
}
