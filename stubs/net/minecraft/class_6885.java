// Stand-in for Minecraft's RegistryEntryList (HolderSet): a fixed list of holders.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public class class_6885<T> implements Iterable<class_6880<T>> {
    private final List<class_6880<T>> holders;

    private class_6885(List<class_6880<T>> holders) { this.holders = holders; }

    @SafeVarargs
    public static <T> class_6885<T> method_40246(class_6880<T>... holders) { return new class_6885<>(List.of(holders)); }

    public static <T> class_6885<T> method_58563() { return new class_6885<>(List.of()); }

    public boolean method_40241(class_6880<T> holder) { return holders.stream().anyMatch(h -> h.comp_349() == holder.comp_349()); }

    @Override
    public Iterator<class_6880<T>> iterator() { return holders.iterator(); }
}
