/*
 * Splits a command URL into its host, its path as the action, and its query parameters.
 */
package app.net;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class BridgeCommand {
    public final String host;
    public final String action;
    public final Map<String, String> params = new HashMap<>();

    public BridgeCommand(Uri uri) {
        host = uri.getHost();
        action = uri.getPath();
        if (host != null) {
            for (String name : uri.getQueryParameterNames()) {
                // A name given twice keeps only its first value, since getQueryParameter returns
                // that one.
                params.put(name, uri.getQueryParameter(name));
            }
        }
    }
}
