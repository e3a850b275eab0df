/*
 * Shared title state: images keyed by host text, the listeners to notify, and the router used for
 * URL matching.
 */
package nav;

import android.graphics.drawable.Drawable;

import app.net.BridgeRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TitleManager {
    public BridgeRouter urlMatcher;
    public final Map<String, Drawable> titleImages = new HashMap<>();
    public final List<TitleListener> listeners = new ArrayList<>();

    public boolean isActive() {
        // Active exactly when at least one image is stored.
        return !titleImages.isEmpty();
    }
}
