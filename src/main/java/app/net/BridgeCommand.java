package app.net;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class BridgeCommand {
    public final String a;
    public final String b;
    public final Map<String, String> c = new HashMap<>();

    public BridgeCommand(Uri uri) {
        a = uri.getHost();
        b = uri.getPath();
        if (a != null) {
            for (String name : uri.getQueryParameterNames()) {
                c.put(name, uri.getQueryParameter(name));
            }
        }
    }
}
