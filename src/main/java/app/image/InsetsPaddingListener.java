/*
 * Pads a view from window insets so its content clears the system bars and the type-8 insets,
 * while keeping a fixed top padding and an optional minimum bottom padding.
 */
package app.image;

import android.view.View;

import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final ImageFunctionResultActivity activity;
    /**
     * When non-zero, this replaces the bar bottom as the lower bound for the bottom padding.
     */
    public final int minBottom;
    public final int top;

    public InsetsPaddingListener(ImageFunctionResultActivity imageFunctionResultActivity, int minBottom, int top) {
        this.activity = imageFunctionResultActivity;
        this.minBottom = minBottom;
        this.top = top;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets imeInsets = insets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        int imeBottom = imeInsets.bottom;
        Insets barInsets = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        // With the back button shown, the left and right bar insets are dropped so the view
        // reaches both side edges.
        if (this.activity.showBackButton) {
            barInsets = Insets.of(0, barInsets.top, 0, barInsets.bottom);
        }
        int minBottom = this.minBottom;
        // Example: minBottom 0, bar bottom 48 and type-8 bottom 300 give 300; with type-8 bottom 0
        // the result is 48.
        int bottom = minBottom != 0 ? Math.max(minBottom, imeBottom) : Math.max(barInsets.bottom, imeBottom);
        view.setPadding(barInsets.left, this.top, barInsets.right, bottom);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
