/*
 * A runnable that evaluates a script in the activity's web view and discards the result.
 */
package core;

import co.median.android.MainActivity;

public class UiTask implements Runnable {
    private final MainActivity activity;
    private final String js;

    public UiTask(MainActivity activity, String js, int kind) {
        this.activity = activity;
        this.js = js;
    }

    @Override
    public void run() {
        // Passing null means no result callback is registered.
        activity.webView.evaluateJavascript(js, null);
    }
}
