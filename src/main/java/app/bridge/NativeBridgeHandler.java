/*
 * Routes two bridge actions from the web page to native code. For the batch action, a JSON array
 * string is parsed, and each entry naming a bridge command is resolved by BridgeRouter.findCommand
 * and handed back to this handler's router, so one call can fan out to several handlers in array
 * order. For the custom action, a parameter map goes to AppHooks.runCustomCode, and the returned
 * JSON object is sent to a named JavaScript callback on the main looper.
 */
package app.bridge;

import android.os.Handler;

import app.net.BridgeCommand;
import app.net.BridgeHandler;
import app.net.BridgeRouter;
import app.net.MapUtils;

import co.median.android.MainActivity;

import core.JsCallbacks;
import core.UiTask;
import core.WebNavigation;

import hooks.AppHooks;

import host.HostActivity;

import java.util.Map;

import logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import text.StringMatching;

/**
 * Handles `nativebridge` actions.
 * `/multi` runs each command URL of a JSON array in order;
 * `/custom` runs custom code and passes its result to a JavaScript callback.
 */
public final class NativeBridgeHandler implements BridgeHandler {
    public final BridgeRouter router;

    public NativeBridgeHandler(BridgeRouter router) {
        this.router = router;
    }

    @Override
    public String getName() {
        return "nativebridge";
    }

    @Override
    public void handle(String action, Map params, Object context, WebNavigation navigation) {
        // The context is cast without a check, so callers must pass a HostActivity; the custom
        // branch also needs it to be a MainActivity.
        HostActivity webviewContext = (HostActivity) context;
        switch (action) {
            case "/multi": {
                Object raw = params.get("data");
                // A missing or non-string data value becomes empty, which ends the action with
                // nothing dispatched.
                String jsonArray = (raw instanceof String) ? (String) raw : "";

                if (jsonArray.isEmpty()) {
                    break;
                }

                // One try covers the whole loop, so a malformed array or an exception from any
                // dispatch silently ends the batch, and commands already dispatched stay done.
                try {
                    JSONArray commands = new JSONArray(jsonArray);
                    for (int i = 0, n = commands.length(); i < n; i++) {
                        String command = commands.optString(i);
                        if (command == null) {
                            continue;
                        }
                        if (StringMatching.startsWith(command, "median://", false) || StringMatching.startsWith(command, "gonative://", false)) {
                            // Entries that BridgeRouter.findCommand cannot turn into a command come
                            // back null and are skipped.
                            BridgeCommand bridgeCommand = BridgeRouter.findCommand(command);
                            if (bridgeCommand != null) {
                                router.dispatch(bridgeCommand, webviewContext, navigation);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }

            case "/custom": {
                Map requestParams = MapUtils.getMap("data", params);
                // Parameters under data take precedence; the params map is used only when data
                // yields an empty map.
                Map scriptParams = requestParams.isEmpty()
                        ? MapUtils.getMap("params", params)
                        : requestParams;

                MainActivity activity = (MainActivity) webviewContext;
                JSONObject result = null;
                try {
                    result = AppHooks.runCustomCode(scriptParams);
                } catch (Exception e) {
                    AppLogger.getInstance().error("NativeBridgeHandler", "Error executing custom code", e);
                }

                String callback = (String) scriptParams.get("callback");
                // The callback still fires when the hook threw, and in that case result is null.
                if (callback != null && !callback.isEmpty()) {
                    String js = JsCallbacks.build(callback, result);
                    new Handler(activity.getMainLooper()).post(new UiTask(activity, js, 1));
                }

                break;
            }
        }
    }
}
