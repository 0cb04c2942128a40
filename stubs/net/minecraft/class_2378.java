// Stand-in for Minecraft's Registry: entries by id, each behind a holder that knows its key.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    public final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { method_47985(registry, id, entry); return entry; }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        class_6880<T> holder = new class_6880<>(entry, class_5321.method_29179(registry.key, id));
        // A repeated id silently replaces the earlier holder in this stub; Minecraft's registry
        // throws on a duplicate id.
        registry.entries.put(id, holder);
        return holder;
    }

    public T method_10223(class_2960 id) { class_6880<T> holder = entries.get(id); return holder == null ? null : holder.comp_349(); }

    public Optional<class_6880<T>> method_46746(class_5321<T> key) { return Optional.ofNullable(entries.get(key.method_29177())); }

    public java.util.Set<class_2960> method_10235() { return entries.keySet(); }

    public Codec<T> method_39673() { return o -> method_10223(class_2960.method_60654((String) o)); }
}
