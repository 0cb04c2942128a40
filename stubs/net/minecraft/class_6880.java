// Stand-in for Minecraft's RegistryEntry (Holder): a value, with its key when it is registered.
package net.minecraft;

import java.util.Optional;

public class class_6880<T> {
    private final T value;
    private final class_5321<T> key;

    public class_6880(T value, class_5321<T> key) { this.value = value; this.key = key; }

    public static <T> class_6880<T> method_40223(T value) { return new class_6880<>(value, null); }

    public T comp_349() { return value; }

    public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }

    public boolean method_40225(class_5321<T> key) { return key.equals(this.key); }

    public boolean method_40220(class_6862<T> tag) { return key != null && tag.contains(key.method_29177()); }
}
