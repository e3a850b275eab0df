/*
 * Builds a mutable set from an array, dropping duplicates and keeping first-seen order.
 */
package common;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetBuilders {
    public static <T> Set<T> setOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
