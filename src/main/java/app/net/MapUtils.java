/*
 * Reads a map-valued entry that may arrive either as a map or as JSON text.
 */
package app.net;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapUtils {
    public static Map getMap(String key, Map map) {
        Object value = map.get(key);
        if (value instanceof Map) {
            return (Map) value;
        }
        // A missing key, any other value type or unparsable JSON all give an empty,
        // insertion-ordered map, never null.
        Map result = new LinkedHashMap();
        if (value instanceof String) {
            try {
                JSONObject json = new JSONObject((String) value);
                for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                    String name = names.next();
                    // Nested values stay as org.json objects rather than maps.
                    result.put(name, json.get(name));
                }
            } catch (JSONException ignored) {
            }
        }
        return result;
    }
}
