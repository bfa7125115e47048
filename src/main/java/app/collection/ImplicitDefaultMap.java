/*
 * Extends Map with access to an underlying map and a getOrImplicitDefault lookup by key.
 */
package app.collection;

import java.util.Map;

public interface ImplicitDefaultMap<K, V>
extends Map<K, V>,
kotlin.jvm.internal.markers.KMappedMarker {
    public Map<K, V> getMap();

    public V getOrImplicitDefault(K key);
}
