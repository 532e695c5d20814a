package cyvalor.interfaces;

/**
 * A cache kept for one session (one context): it can say what it holds and be emptied.
 */
public interface ISessionCacheMgr {

    /** The name of this cache among the caches of the sessions. */
    String getSessionCacheKey();

    /** What the cache holds, as an HTML fragment. */
    String getCurrentCache();

    /** Empties the cache. */
    void clearCache();
}
