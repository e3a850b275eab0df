/*
 * A web view subclass that adds only a context constructor.
 */
package web;

import android.content.Context;
import android.webkit.WebView;

public class AppWebView extends WebView {
    public AppWebView(Context context) {
        super(context);
    }
}
