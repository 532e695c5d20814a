/*
 * Keeps an LkpMgr's lookup tables in a size-bounded LRU map. The limit is read from the
 * configuration once, in the static block, so every instance shares it. Each instance logs every
 * entry it drops, with its owner's hash code.
 */
package cyvalor.common;

import austin.logger.Logger;
import austin.util.Configuration;
import austin.util.lru.LinkedHashMapLRU;

import java.util.Map;

import alsanor.common.LkpMgr;

/**
 * The lookup-table cache of a LkpMgr: at most max_lookups_in_cache entries (50 when the key is
 * missing or not a number), the least recently used dropped first.
 */
public class LookupCacheLinkedHashMap extends LinkedHashMapLRU {

    private static final int DEFAULT_MAX_CACHE_SIZE = 50;
    private static final String LOOKUP_CACHE_SIZE_PROPERTY = "max_lookups_in_cache";
    private static Logger m_logger = Logger.getLogger(LookupCacheLinkedHashMap.class.getName());
    private static final int m_lookupCacheSize;

    static {
        int size = DEFAULT_MAX_CACHE_SIZE;
        String value = Configuration.getValue(LOOKUP_CACHE_SIZE_PROPERTY, String.valueOf(DEFAULT_MAX_CACHE_SIZE));
        try {
            // Any text that parses as an int is kept as given. Text such as "abc" fails, is
            // logged, and leaves size at 50.
            size = Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            m_logger.error("Illegal value for " + LOOKUP_CACHE_SIZE_PROPERTY + ": " + value
                    + ". Setting it to the default value of " + DEFAULT_MAX_CACHE_SIZE, ex);
        }
        m_lookupCacheSize = size;
    }

    private final LkpMgr m_owner;

    public static int getLookupCacheSize() {
        return m_lookupCacheSize;
    }

    public LookupCacheLinkedHashMap(LkpMgr owner) {
        // The limit also serves as the initial capacity, with a load factor of 0.75.
        super(m_lookupCacheSize, 0.75f, true);
        m_owner = owner;
    }

    protected boolean removeEldestEntry(Object eldest) {
        // With a limit of 50, a map holding 51 entries returns true, so its eldest entry is
        // dropped and 50 remain; at 50 or fewer nothing is dropped.
        if (size() > m_lookupCacheSize) {
            m_logger.debug("Lookup cache of " + m_owner.hashCode() + " drops " + ((Map.Entry) eldest).getKey());
            return true;
        }
        return false;
    }
}
