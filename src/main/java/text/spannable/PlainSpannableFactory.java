/*
 * Spannable factory that returns Spannable input unchanged and wraps anything else in a new
 * SpannableString. One shared instance is exposed through a nested holder.
 */
package text.spannable;

import android.text.Spannable;
import android.text.SpannableString;

public final class PlainSpannableFactory extends Spannable.Factory {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public static final class Holder {
        /**
         * The JVM creates this instance once, when Holder is first accessed.
         */
        public static final PlainSpannableFactory instance = new PlainSpannableFactory();
    }

    @Override // android.text.Spannable.Factory
    public final Spannable newSpannable(CharSequence source) {
        if (source instanceof Spannable) {
            // The same object is returned, so spans added later also show up on the caller's
            // object.
            return (Spannable) source;
        }
        return new SpannableString(source);
    }
}
