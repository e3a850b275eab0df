/*
 * Handlers are keyed by command host, so a URL's host picks the handler, which receives the path
 * and query.
 */
package app.net;

import android.net.Uri;

import core.WebNavigation;

import host.HostActivity;

import java.util.HashMap;
import java.util.Map;

/** The bridge: runs command URLs on the handlers they name. */
public final class BridgeRouter {
    public final Map<String, BridgeHandler> handlers = new HashMap<>();

    /** Null when the URL has no host. */
    public static BridgeCommand findCommand(String url) {
        BridgeCommand command = new BridgeCommand(Uri.parse(url));
        return command.host != null ? command : null;
    }

    /**
     * Unlike findCommand, this keeps host-less commands, whose parameters stay empty.
     */
    public BridgeCommand toCommand(String url) {
        return new BridgeCommand(Uri.parse(url));
    }

    public boolean dispatch(BridgeCommand command, HostActivity activity, WebNavigation navigation) {
        BridgeHandler handler = handlers.get(command.host);
        // An unknown host returns false, so the web view goes on to load the URL itself.
        if (handler == null) {
            return false;
        }
        handler.handle(command.action, command.params, activity, navigation);
        return true;
    }
}
