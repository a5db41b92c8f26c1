// Stand-in for cloth-config's AutoConfig.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import java.util.*;
import java.util.function.BiFunction;

public class AutoConfig {
    private static final Map<Class<?>, Object> configs = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        configs.put(type, serializer.apply(type.getAnnotation(Config.class), type).deserialize());
    }

    /**
     * An unregistered type gives a holder returning null; AutoConfig throws.
     */
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return () -> type.cast(configs.get(type)); }
}
