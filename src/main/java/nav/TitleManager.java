package nav;

import android.graphics.drawable.Drawable;

import androidx.emoji2.text.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TitleManager {
    public q_2 urlMatcher;
    public final Map<String, Drawable> titleImages = new HashMap<>();
    public final List<TitleListener> listeners = new ArrayList<>();

    public boolean isActive() {
        return !titleImages.isEmpty();
    }
}
