/*
 * Handles navigation bridge actions that set or clear a title image keyed by the current page's
 * host. Setting launches a task in a static scope bound to the main dispatcher and returns at
 * once. Clearing removes the host's entry from the TitleManager's titleImages map synchronously,
 * then calls titleImagesChanged to inform the title listeners and run the page's callback.
 */
package app.bridge;

import app.net.BridgeHandler;
import app.net.BridgeRouter;

import co.median.android.MainActivity;

import common.CollectionCopies;
import common.MiscHelpers;

import contexts.ContextMath;

import core.NavigationUiTask;
import core.WebNavigation;

import coroutines.Dispatching;
import coroutines.ParentJob;
import coroutines.Scopes;

import factories.IndexedFactory;

import hooks.AppHooks;

import host.HostActivity;

import java.util.List;
import java.util.Map;

import lazy.SyncLazy;

import nav.TitleListener;
import nav.TitleManager;

import scheduling.PoolDispatcher;

import scope.BoundScope;
import scope.MainDispatching;

import web.AppWebView;

/**
 * Handles `median://navigation` actions.
 */
public final class NavigationHandler implements BridgeHandler {
    public static final BoundScope scope;

    public static final SyncLazy downloader;

    static {
        // A single static scope is shared by every instance, so launched title-image tasks are not
        // tied to one handler object.
        ParentJob job = new ParentJob(null);
        // Touches the default dispatcher before the scope is built
        PoolDispatcher defaultDispatcher = Dispatching.defaultDispatcher;
        scope = Scopes.createScope(ContextMath.combine(job, MainDispatching.dispatcher));
        downloader = new SyncLazy(new IndexedFactory(19));
    }

    @Override
    public String getName() {
        return "navigation";
    }

    @Override
    public void handle(String action, Map params, Object context, WebNavigation navigation) {
        HostActivity webviewContext = (HostActivity) context;
        Object callback = params.get("callback");
        // A missing or non-string callback becomes empty, which later means no script is run.
        String safeCallback = callback instanceof String ? (String) callback : null;
        if (safeCallback == null) {
            safeCallback = "";
        }

        AppWebView webView = ((MainActivity) webviewContext).webView;
        // A null web view or URL becomes an empty string, which hostKey then passes to the matcher
        // as is.
        String webviewUrl = webView != null ? webView.getUrl() : null;
        if (webviewUrl == null) {
            webviewUrl = "";
        }

        switch (action) {
            case "/setTitleImage": {
                // The task gets the raw params, URL, callback and navigation and runs later, so
                // handle returns before any image is set.
                Scopes.launch(scope, null, null, new SetTitleImageTask(params, webviewUrl, safeCallback, navigation, null), 3);
                return;
            }
            case "/resetTitleImage": {
                TitleManager titles = AppHooks.getTitleManager();
                String cacheKey = hostKey(webviewUrl);

                // Example: if the matcher reports the host as example.com, the entry under
                // "example.com" is removed; with no matcher, the entry under "" is removed.
                titles.titleImages.remove(cacheKey);
                titleImagesChanged(safeCallback, navigation);
                break;
            }
        }
    }

    /**
     * The key a page's title image is stored under: the page's host, or "" with no matcher or no
     * host.
     */
    public static String hostKey(String webviewUrl) {
        TitleManager titles = AppHooks.getTitleManager();
        BridgeRouter router = titles.urlMatcher;
        String host = null;
        if (router != null) {
            host = router.toCommand(webviewUrl).host;
        }
        return host != null ? host : "";
    }

    /**
     * Tells every listener the title images' state, then fires a non-empty callback.
     */
    public static void titleImagesChanged(String safeCallback, WebNavigation navigation) {
        TitleManager titles = AppHooks.getTitleManager();
        // isActive is queried once per listener, so each listener is told the state at the moment
        // it is reached.
        for (TitleListener listener : CollectionCopies.toList(titles.listeners)) {
            if (titles.isActive()) {
                listener.onActive();
            } else {
                listener.onInactive();
            }
        }

        // Fire callback
        if (safeCallback.length() > 0) {
            // The script carries a null result and is posted through runOnUiThread, which runs it
            // at once when already on the UI thread.
            final String js = MiscHelpers.jsCallback(safeCallback, null);
            navigation.activity.runOnUiThread(new NavigationUiTask(navigation, 8, js));
        }
    }
}
