/*
 * TextView that stores any non-empty text as a SpannableStringBuilder and guards measuring, text
 * setting and gravity changes against index exceptions. When such an exception hits SpannedString
 * text, it copies the text and removes the first StyleSpan if there are several. It then sets the
 * copy and retries once. Unlike EmojiconTextView, it adds no emoji image spans.
 */
package com.alvatra.keyboard.views.emojicion;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconView extends TextView {

    public EmojiconView(Context context) {
        super(context);
    }

    public EmojiconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated text is passed through the override again so it is stored as a
        // SpannableStringBuilder. The one-argument constructor skips this step.
        setText(getText());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            CharSequence text = getText();
            if (text instanceof SpannedString) {
                SpannedString ss = (SpannedString) text;
                SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
                StyleSpan[] list = ss.getSpans(0, ss.length(), StyleSpan.class);
                // With zero or one StyleSpan, the retry uses an unchanged copy of the text.
                if (list.length > 1) {
                    ssb.removeSpan(list[0]);
                }
                super.setText(ssb);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        if (!TextUtils.isEmpty(text)) {
            // After wrapping, non-empty text reaches the catch below as a Spanned builder.
            text = new SpannableStringBuilder(text);
        }
        try {
            super.setText(text, type);
        } catch (IndexOutOfBoundsException e) {
            if (text instanceof Spanned) {
                Spanned ss = (Spanned) text;
                SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
                StyleSpan[] list = ss.getSpans(0, ss.length(), StyleSpan.class);
                if (list.length > 1) {
                    ssb.removeSpan(list[0]);
                }
                super.setText(ssb, type);
            }
        }
    }

    @Override
    public final void setTextSize(int paramInt, float value) {
        super.setTextSize(paramInt, value);
        // Setting the text again after a size change sends it back through the setText override.
        setText(getText());
    }

    @Override
    public void setGravity(int gravity) {
        try {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException e) {
            CharSequence text = getText();
            if (text instanceof SpannedString) {
                SpannedString ss = (SpannedString) text;
                SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
                StyleSpan[] list = ss.getSpans(0, ss.length(), StyleSpan.class);
                if (list.length > 1) {
                    ssb.removeSpan(list[0]);
                }
                super.setText(ssb);
                super.setGravity(gravity);
            }
        }
    }
}
