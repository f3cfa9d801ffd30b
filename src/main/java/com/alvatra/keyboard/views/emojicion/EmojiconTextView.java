/*
 * TextView that replaces emoji code points in its text with image spans taken from EmojiManager's
 * asset emoji, drawn at a configurable pixel size. setText copies the text into a
 * SpannableStringBuilder and strips any old EmojiconSpans. It then scans a window set by the
 * emojiconTextStart and emojiconTextLength attributes and attaches a fresh span to every code
 * point, or keycap pair, that has an asset. Measuring, setting text and setting gravity each catch
 * index exceptions. On such an exception they retry once after dropping the first StyleSpan from
 * spanned text that carries more than one.
 */
package com.alvatra.keyboard.views.emojicion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.inputmethod.latin.kkuirearch.utils.EmojiManager;

import emoji.keyboard.emoticonkeyboard.R;

import span.EmojiconSpan;

public class EmojiconTextView extends TextView {
    /**
     * Pixel size passed to each EmojiconSpan; it defaults to the view's text size.
     */
    public int mEmojiconSize;
    /**
     * Index of the first char that setText scans.
     */
    public int mEmojiconTextStart = 0;
    /**
     * Number of chars to scan from the start index. A value of -1, or any value reaching past the
     * end of the text, means scan to the end.
     */
    public int mEmojiconTextLength = -1;


    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            mEmojiconSize = (int) getTextSize();
        } else {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.Emojicon);
            mEmojiconSize = (int) array.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            mEmojiconTextStart = array.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            mEmojiconTextLength = array.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            array.recycle();
        }
        // Fields are assigned only after the superclass constructor returns, so the current text
        // is set again here to build its spans with the size and window just read.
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
                // With zero or one StyleSpan nothing is removed, and the retry uses an unchanged
                // copy.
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
        // Null or empty text skips span building and goes straight to the superclass.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            Context context = getContext();
            int size = mEmojiconSize;
            int textLength = builder.length();
            int i = 0 + mEmojiconTextStart;
            int j;
            // Example: text length 10, start 2 and length setting 5 give 5 < 8, so j = 7 and
            // indexes 2 to 6 are scanned. A length setting of 8 or -1 gives j = 10. A start past
            // the end leaves i >= j, so the loop does not run.
            if (mEmojiconTextLength >= 0 && mEmojiconTextLength < textLength - mEmojiconTextStart) {
                j = i + mEmojiconTextLength;
            } else {
                j = textLength;
            }

            // Spans from an earlier pass are removed first, so repeated setText calls rebuild the
            // images instead of stacking duplicates.
            EmojiconSpan[] spans = builder.getSpans(0, textLength, EmojiconSpan.class);
            for (int x = 0; x < spans.length; x++) {
                builder.removeSpan(spans[x]);

            }
            for (int index = i; index < j; ) {
                // Reading by code point keeps surrogate pairs together: l is 2 for a supplementary
                // character, so the index moves past both chars.
                int cp1 = Character.codePointAt(builder, index);

                int l = Character.charCount(cp1);
                Drawable _emoji = null;
                // Only code points above 0xff are looked up, using their lowercase hex id with no
                // prefix; for example, 0x263A looks up "263a".
                if (cp1 > 0xff) {
                    String hexEmojicon = Integer.toHexString(cp1);
                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById(hexEmojicon);
                }

                // When there is no asset for this code point, the next code point is checked for
                // the keycap mark. If it is the mark, the pair maps to a fixed asset id and l
                // grows to cover both.
                if (_emoji == null) {
                    int nextIndex = index + l;
                    if (nextIndex < j) {
                        int cp2 = Character.codePointAt(builder, nextIndex);
                        // 8419 is the combining enclosing keycap (U+20E3)
                        if (cp2 == 8419) {
                            int l2 = Character.charCount(cp2);

                            // Base code points outside the listed cases leave _emoji null. Only
                            // the base char is then skipped, and the keycap mark is looked up on
                            // its own in the next iteration.
                            switch (cp1) {
                                case 35:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe82c");
                                    break;
                                case 48:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe837");
                                    break;
                                case 49:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe82e");
                                    break;
                                case 50:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe82f");
                                    break;
                                case 51:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe830");
                                    break;
                                case 52:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe831");
                                    break;
                                case 53:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe832");
                                    break;
                                case 54:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe833");
                                    break;
                                case 55:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe834");
                                    break;
                                case 56:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe835");
                                    break;
                                case 57:
                                    l += l2;
                                    _emoji = EmojiManager.getsInstance(context).getAssetEmojiById("fe836");
                                    break;
                                default: break;
                            }

                        }
                    }
                }

                if (_emoji != null) {
                    // The span covers index to index + l, so a keycap pair becomes a single image;
                    // for example, a base at 4 followed by the mark gives a span from 4 to 6.
                    builder.setSpan(new EmojiconSpan(context, _emoji, size), index, index + l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                index += l;
            }
            text = builder;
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


    /**
     * Set the size of emojicon in pixels.
     */
    public void setEmojiconSize(int pixels) {
        mEmojiconSize = pixels;
        // super.setText(CharSequence) still dispatches to the overriding two-argument setText, so
        // all spans are rebuilt at the new size.
        super.setText(getText());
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

    public void setmEmojiStyle(String style) {

    }
}
