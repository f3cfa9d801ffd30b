package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

/**
 * Pads the home screen's root from the system bar insets. The Discover tab is drawn under the
 * transparent status bar, so it gets no top padding; the other tabs keep clear of it. While the
 * window fits the system windows itself, the bar insets arrive here as zero.
 */
public final class MainInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainInsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = activity.currentFragment instanceof DiscoverFragment ? 0 : bars.top;
        view.setPadding(bars.left, top, bars.right, bars.bottom);
        return insets;
    }
}
