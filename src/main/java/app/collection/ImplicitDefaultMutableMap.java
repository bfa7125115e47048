/*
 * The mutable counterpart of ImplicitDefaultMap, whose lookup takes and returns Object instead of
 * the key and value types.
 */
package app.collection;

import java.util.Map;

public interface ImplicitDefaultMutableMap<K, V>
extends Map<K, V>,
ImplicitDefaultMap<K, V>,
uA.f_2 {
    @Override
    public Map<K, V> getMap();

    @Override
    public Object getOrImplicitDefault(Object key);
}
