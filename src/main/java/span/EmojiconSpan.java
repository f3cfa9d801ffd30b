/*
 * The image span EmojiconTextView puts over each emoji it recognises: it draws the emoji's
 * drawable (from EmojiManager's assets) as a square of the view's emoji size, aligned to the
 * text baseline.
 */
package span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class EmojiconSpan extends DynamicDrawableSpan {
    private final Drawable mDrawable;
    /** Width and height in pixels. */
    private final int mSize;

    /** The context is the view's; the drawable is already loaded, so nothing is read from it. */
    public EmojiconSpan(Context context, Drawable drawable, int size) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        mDrawable = drawable;
        mSize = size;
    }

    @Override
    public Drawable getDrawable() {
        // Bounds are set on each call, so one drawable shared by several spans draws at this size.
        mDrawable.setBounds(0, 0, mSize, mSize);
        return mDrawable;
    }
}
