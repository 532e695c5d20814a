/*
 * Provides a map whose size limit is read once from the configuration property max_specs_in_cache
 * when the class loads, with a default of 50. Both removeEldestEntry overloads report true once
 * the size passes that limit. The constructor also passes the limit to the parent.
 */
package cyvalor.common;

import austin.logger.Logger;
import austin.util.lru.LinkedHashMapLRU;

import java.util.Map;

public class SpecCacheLinkedHashMap extends LinkedHashMapLRU
{
    private static final int DEFAULT_MAX_CACHE_SIZE = 50;
    private static final String SPEC_CACHE_SIZE_PROPERTY = "max_specs_in_cache";
    private static Logger m_logger = austin.logger.Logger.getLogger(SpecCacheLinkedHashMap.class.getName());
    private static final int m_specCacheSize;
    
    /**
     * A non-numeric setting is logged and the local default of 50 kept. The finally block assigns
     * the final field on every path, as a static final must be set exactly once.
     */
    static
    {
        int m_specCacheSize_local = 50;
        String specCacheSize = austin.util.Configuration.getValue( SPEC_CACHE_SIZE_PROPERTY, String.valueOf( DEFAULT_MAX_CACHE_SIZE ) );
        try
        {
            m_specCacheSize_local = Integer.parseInt( specCacheSize );
        }
        catch( NumberFormatException ex )
        {
            m_logger.error( "Illegal value for " + SPEC_CACHE_SIZE_PROPERTY + ": " + specCacheSize +
                ". Setting " + SPEC_CACHE_SIZE_PROPERTY + " to default value of " + DEFAULT_MAX_CACHE_SIZE, ex );
        }
        finally
        {
            m_specCacheSize = m_specCacheSize_local;
        }
    }
    
    public static int getSpecCacheSize()
    {
        return m_specCacheSize;
    }
    
    protected boolean removeEldestEntry(Map.Entry eldest)
    {
        boolean removed = false;
        // Example: with a limit of 50, adding the 51st entry makes size() 51, so this returns true
        // and the eldest entry is dropped, leaving 50.
        if (size() > m_specCacheSize) {
            removed = true;
        }
        return removed;
    }
    
    /**
     * Applies the same size rule for the parent's Object-typed form of the hook.
     */
    protected boolean removeEldestEntry(Object o)
    {
        boolean removed = false;
        if (size() > m_specCacheSize) {
            removed = true;
        }
        return removed;
    }
    
    public SpecCacheLinkedHashMap()
    {
        super( m_specCacheSize, 0.75f, true );
    }
}
