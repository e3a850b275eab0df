package core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.emoji2.text.q_2;

import app.net.BridgeCommand;

import co.median.android.MainActivity;

public class WebNavigation extends WebViewClient {
    public final MainActivity activity;
    private final q_2 bridge;

    public WebNavigation(MainActivity activity, q_2 bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        BridgeCommand command = q_2.s(url);
        return command != null && bridge.f(command, activity, this);
    }
}
