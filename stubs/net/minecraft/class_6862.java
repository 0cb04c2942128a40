// Stand-in for Minecraft's TagKey; membership is read from data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> LOADED = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

    public boolean contains(class_2960 entry) { return LOADED.computeIfAbsent(this, k -> load()).contains(entry); }

    private Set<class_2960> load() {
        Set<class_2960> values = new HashSet<>();
        String path = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json";
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(path)))
                try (var reader = new InputStreamReader(url.openStream())) {
                    // Unlike Minecraft's tag loading, only plain id strings are read: a #tag
                    // reference is not expanded and an object entry with an id and required flag
                    // is not read as one.
                    for (JsonElement value : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values"))
                        values.add(class_2960.method_60654(value.getAsString()));
                }
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
