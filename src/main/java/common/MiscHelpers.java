/*
 * Small helpers: one builds a JavaScript callback string and one looks up a boolean in the theme.
 */
package common;

import android.content.res.Resources;
import android.util.TypedValue;

import core.JsCallbacks;

import org.json.JSONObject;

public final class MiscHelpers {
    public static String jsCallback(String callback, JSONObject data) {
        return JsCallbacks.build(callback, data);
    }

    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        // Any nonzero attribute data counts as true. An attribute that doesn't resolve gives the
        // default.
        return theme.resolveAttribute(attr, value, true) ? value.data != 0 : defaultValue;
    }
}
