// Stand-in for cloth-config's GsonConfigSerializer: config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import java.nio.file.*;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> type) {
    /**
     * Failures surface as IllegalStateException here; cloth-config throws its
     * SerializationException.
     */
    public T deserialize() {
        Path file = Path.of("config", definition.name() + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) return gson.fromJson(Files.readString(file), type);
            T defaults = gson.fromJson("{}", type);
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(defaults));
            return defaults;
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
