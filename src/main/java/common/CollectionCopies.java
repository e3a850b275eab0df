/*
 * Copies any iterable into a new mutable ArrayList in iteration order.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCopies {
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
