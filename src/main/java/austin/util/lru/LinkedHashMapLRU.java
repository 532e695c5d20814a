package austin.util.lru;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most as many entries as its initial capacity: after each insert the least
 * recently used entry (with access order) is dropped once the map has grown past that size.
 * Subclasses bound it otherwise by overriding removeEldestEntry(Object).
 */
public class LinkedHashMapLRU extends LinkedHashMap {

    private final int m_maxSize;

    public LinkedHashMapLRU(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        m_maxSize = initialCapacity;
    }

    protected boolean removeEldestEntry(Map.Entry eldest) {
        return removeEldestEntry((Object) eldest);
    }

    /** Whether the eldest entry (a Map.Entry) goes: when the map holds more than its capacity. */
    protected boolean removeEldestEntry(Object eldest) {
        return size() > m_maxSize;
    }
}
