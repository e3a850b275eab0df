/*
 * Builds a script that calls the named function with the JSON, like cb({...}).
 */
package core;

import org.json.JSONObject;

public final class JsCallbacks {
    public static String build(String callback, JSONObject data) {
        return callback + "(" + data + ")";
    }
}
