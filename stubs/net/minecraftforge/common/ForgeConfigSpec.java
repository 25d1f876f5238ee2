// Stand-in for Forge's ForgeConfigSpec (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
// The values a Builder defined; load(file) reads them from a TOML file and writes it back when absent or corrected.
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    // A missing value, one of the wrong type or out of range, takes its default; the file then gets every value with its comment.
    public void load(Path file) {
        try {
            boolean exists = Files.exists(file), corrected = false;
            CommentedConfig read = exists ? TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR) : TomlFormat.newConfig();
            CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
            for (ConfigValue<?> v : values) {
                Object raw = read.get(v.path);
                corrected |= !v.set(raw);
                out.set(v.path, v.value);
                if (v.comment != null) out.setComment(v.path, v.comment);
            }
            if (!exists || corrected) {
                Files.createDirectories(file.toAbsolutePath().getParent());
                TomlFormat.instance().createWriter().write(out, file, WritingMode.REPLACE);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder push(String path) { section.add(path); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(key(path), defaultValue)); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(key(path), defaultValue, min, max)); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(key(path), defaultValue, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
        /**
         * Each path is one key element here, unlike Forge, which splits define and push paths on
         * dots into nested keys.
         */
        private List<String> key(String path) { List<String> key = new ArrayList<>(section); key.add(path); return List.copyOf(key); }
        /**
         * The comment is stored as given; Forge also appends a Range line for range-checked
         * values.
         */
        private <V extends ConfigValue<?>> V add(V value) { value.comment = comment; comment = null; values.add(value); return value; }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final T defaultValue;
        private final Predicate<Object> valid;
        String comment;
        T value;
        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) { this.path = path; this.defaultValue = defaultValue; this.valid = valid; }
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            return value;
        }
        // Takes raw when valid, else the default; tells whether raw was kept.
        @SuppressWarnings("unchecked")
        public boolean set(Object raw) {
            boolean ok = valid.test(raw);
            value = ok ? (T) raw : defaultValue;
            return ok;
        }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue, Boolean.class::isInstance); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        /**
         * A value outside min to max, here and for DoubleValue, takes the default, unlike Forge,
         * which clamps it to the nearer bound.
         */
        IntValue(List<String> path, int defaultValue, int min, int max) { super(path, defaultValue, o -> o instanceof Integer i && i >= min && i <= max); }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max) { super(path, defaultValue, o -> o instanceof Double d && d >= min && d <= max); }
    }
}
