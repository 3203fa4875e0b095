// Stand-in for Minecraft's CompoundTag (host): named values; absent numbers read as 0.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public long m_128454_(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    /**
     * Takes any object, unlike Minecraft's put, which takes only a Tag.
     */
    public void put(String key, Object value) { values.put(key, value); }
    public boolean contains(String key) { return values.containsKey(key); }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) {
        return values.get(key) instanceof List<?> list ? (List<CompoundTag>) list : List.of();
    }

    @Override public String toString() { return values.toString(); }
}
