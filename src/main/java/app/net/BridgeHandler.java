/*
 * Contract for a named handler that runs one command's action.
 */
package app.net;

import core.WebNavigation;

import java.util.Map;

public interface BridgeHandler {
    String getName();

    void handle(String action, Map params, Object context, WebNavigation navigation);
}
