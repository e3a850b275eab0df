/*
 * Holds attributes in insertion order. find and get both return null for absent keys.
 */
package attrs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeStore {
    private final Map<StoreKey, Object> map = new LinkedHashMap<>();

    public Object find(StoreKey key) {
        return map.get(key);
    }

    public Object get(StoreKey key) {
        return map.get(key);
    }

    public void put(StoreKey key, Object value) {
        map.put(key, value);
    }

    /**
     * Returns the live map, so changes made through it reach the store.
     */
    public Map<StoreKey, Object> asMap() {
        return map;
    }
}
