/*
 * Holds the one title manager shared by the whole process and turns command parameters into a JSON
 * object.
 */
package hooks;

import java.util.Map;

import nav.TitleManager;

import org.json.JSONObject;

public final class AppHooks {
    private static final TitleManager titleManager = new TitleManager();

    public static JSONObject runCustomCode(Map params) {
        return new JSONObject(params);
    }

    public static TitleManager getTitleManager() {
        return titleManager;
    }
}
