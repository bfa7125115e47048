/*
 * Creates concurrent maps for caches, using the argument as the ConcurrentHashMap initial
 * capacity.
 */
package app.json;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheMapFactory {
    public static final <K, V> Map<K, V> createMapForCache(int i) {
        return new ConcurrentHashMap(i);
    }
}
