/*
 * Maps names to lists of values, keeping names in insertion order.
 */
package http;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValuesBuilder {
    public final Map<String, List<String>> values;

    public ValuesBuilder(int capacity) {
        values = new LinkedHashMap<>(capacity);
    }
}
