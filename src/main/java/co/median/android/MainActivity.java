/*
 * Hosts the web view and wires the command bridge into it. onCreate registers the handlers by
 * name, gives the router to the shared title manager, and installs a client that routes command
 * URLs. As a title listener, the activity shows or hides the action bar logo for the current
 * page's host.
 */
package co.median.android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.bridge.NativeBridgeHandler;
import app.bridge.NavigationHandler;
import app.net.BridgeHandler;
import app.net.BridgeRouter;

import co.median.android.xlmrboy.R;

import core.WebNavigation;

import hooks.AppHooks;

import host.HostActivity;

import nav.TitleListener;
import nav.TitleManager;

import web.AppWebView;

public class MainActivity extends HostActivity implements TitleListener {
    public AppWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeRouter bridge = new BridgeRouter();
        // Each handler's own name is its routing key, so if two share a name, only the later one
        // stays.
        for (BridgeHandler handler : new BridgeHandler[] {new NativeBridgeHandler(bridge), new NavigationHandler()}) {
            bridge.handlers.put(handler.getName(), handler);
        }
        TitleManager titles = AppHooks.getTitleManager();
        titles.urlMatcher = bridge;
        titles.listeners.add(this);

        webView = new AppWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebNavigation(this, bridge));
        setContentView(webView);
        webView.loadUrl(getString(R.string.start_url));
    }

    @Override
    public void onActive() {
        String url = webView.getUrl();
        // A null URL is looked up as empty text. When no image is stored, the logo is null, which
        // also turns logo display off.
        Drawable logo = AppHooks.getTitleManager().titleImages.get(NavigationHandler.hostKey(url != null ? url : ""));
        getActionBar().setLogo(logo);
        getActionBar().setDisplayUseLogoEnabled(logo != null);
    }

    @Override
    public void onInactive() {
        getActionBar().setDisplayUseLogoEnabled(false);
    }
}
