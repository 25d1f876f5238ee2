// Stand-in for DataFixerUpper's RecordCodecBuilder (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.serialization.codecs;
import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.function.*;
// One record field (or the whole record, once applied): how to read it from O, decode it and write O's fields.
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    final Function<O, F> getter;
    final Function<JsonObject, F> decoder;
    final BiConsumer<O, JsonObject> encoder;
    public RecordCodecBuilder(Function<O, F> getter, Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
        this.getter = getter; this.decoder = decoder; this.encoder = encoder;
    }
    static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }
    /**
     * Works on Gson objects only, and a missing field throws rather than giving the library's
     * DataResult error.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return MapCodec.of(record.decoder, record.encoder);
    }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }
    public static final class Mu<O> implements K1 {}
    public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
        public <A, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super A, ? extends R> func, App<RecordCodecBuilder.Mu<O>, A> ts) {
            RecordCodecBuilder<O, A> field = unbox(ts);
            return new RecordCodecBuilder<O, R>(o -> func.apply(field.getter.apply(o)), json -> func.apply(field.decoder.apply(json)), field.encoder);
        }
        public static final class Mu<O> implements Applicative.Mu {}
    }
}
