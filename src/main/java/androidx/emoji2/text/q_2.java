package androidx.emoji2.text;

import android.net.Uri;

import app.net.BridgeCommand;
import app.net.BridgeHandler;

import core.WebNavigation;

import host.HostActivity;

import java.util.HashMap;
import java.util.Map;

/** The bridge: runs command URLs on the handlers they name. */
public final class q_2 {
    public final Map<String, BridgeHandler> handlers = new HashMap<>();

    /** Null when the URL has no host. */
    public static BridgeCommand s(String url) {
        BridgeCommand command = new BridgeCommand(Uri.parse(url));
        return command.a != null ? command : null;
    }

    public BridgeCommand x(String url) {
        return new BridgeCommand(Uri.parse(url));
    }

    public boolean f(BridgeCommand command, HostActivity activity, WebNavigation navigation) {
        BridgeHandler handler = handlers.get(command.a);
        if (handler == null) {
            return false;
        }
        handler.handle(command.b, command.c, activity, navigation);
        return true;
    }
}
