// Host stand-in (Forge 1.19.2), not the real class: values read from a loaded TOML config, each falling
// back to its default where the key is missing or out of range.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        /**
         * The comment text is dropped in this stub, whereas Forge's builder keeps it and writes it
         * above the entry in the generated TOML file.
         */
        public Builder comment(String comment) { return this; }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            DoubleValue value = new DoubleValue(key, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(value -> value.spec = spec);
            return Pair.of(object, spec);
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue, min, max;
        private ForgeConfigSpec spec;

        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Double get() {
            Object raw = spec.config == null ? null : spec.config.get(path);
            if (raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max) return number.doubleValue();
            return defaultValue;
        }
    }
}
