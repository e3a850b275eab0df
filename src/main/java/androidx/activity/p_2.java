package androidx.activity;

import core.UiTask;
import core.WebNavigation;

public final class p_2 extends UiTask {
    public p_2(WebNavigation navigation, int kind, String js) {
        super(navigation.activity, js, kind);
    }
}
