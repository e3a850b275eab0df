/*
 * Helpers that merge multi-valued maps and read a color from the theme.
 */
package core;

import android.content.Context;
import android.util.TypedValue;

import http.ValuesBuilder;

import java.util.ArrayList;

public final class CoreUtils {
    public static void appendAll(ValuesBuilder to, ValuesBuilder from) {
        // Values are appended to any existing list, so merging h=[s] into h=[t] gives [t, s].
        from.values.forEach((name, values) -> to.values.computeIfAbsent(name, key -> new ArrayList<>()).addAll(values));
    }

    public static Integer resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Returns null when the theme doesn't define the attribute.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : null;
    }
}
