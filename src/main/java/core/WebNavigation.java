/*
 * Intercepts page navigations and hands command URLs to the bridge; every other URL loads
 * normally.
 */
package core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.BridgeCommand;
import app.net.BridgeRouter;

import co.median.android.MainActivity;

public class WebNavigation extends WebViewClient {
    public final MainActivity activity;
    private final BridgeRouter bridge;

    public WebNavigation(MainActivity activity, BridgeRouter bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        BridgeCommand command = BridgeRouter.findCommand(url);
        // Returning true stops the web view from loading the URL. A host-less URL, or a host that
        // names no handler, returns false.
        return command != null && bridge.dispatch(command, activity, this);
    }
}
