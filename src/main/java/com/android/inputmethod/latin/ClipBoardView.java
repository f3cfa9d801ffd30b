/*
 * Shows up to twelve entries of LatinIME.mClipArray as tappable slots in the keyboard area, each
 * with a lock icon, plus back and clear buttons. onFinishInflate must run first: it gathers the
 * slot and icon views into two parallel lists and tags each slot with its list index, which
 * onClipChanged, the listeners and the popup menu use as the clip index. Tapping a slot commits
 * its text through the RichInputConnection from setInputMethodService, and long-pressing opens a
 * lock, unlock, remove or share menu. The clip list is static state held by LatinIME, and clearing
 * or removing writes it back with saveClipArrayToFile.
 */
package com.android.inputmethod.latin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alvatra.keyboard.Util.KeyStateDrawables;
import com.alvatra.keyboard.Util.ThemeResources;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.safedk.android.utils.Logger;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

public final class ClipBoardView extends LinearLayout implements View.OnClickListener,
        LatinIME.ClipChangedListener {
    /**
     * Text color for slots and buttons, taken from the keyTextColor style attribute or, when a
     * theme package is present, from that theme.
     */
    private int mKeyTextColor;
    private int mKeyBackgroundColor = 0xFFFFFF;
    /**
     * Background resource id from the keyBackground style attribute, 0 if unset; applied to slots
     * only when no theme package is present.
     */
    private int mKeyBackground;
    private LatinIME mIME;

    private RichInputConnection mConnection;
    private KeyboardActionListener mKeyboardActionListener;
    private Context mContext;
    /**
     * Parallel to mImageArray: entry i of both lists is the slot and lock icon for clip i, and
     * both hold twelve views once inflated.
     */
    private ArrayList<TextView> mCopyTextArray = new ArrayList<TextView>();
    private ArrayList<ImageView> mImageArray = new ArrayList<ImageView>();
    private Button mBackBtn;
    private Button mClearBtn;
    private TextView mCopyText1;
    private TextView mCopyText2;
    private TextView mCopyText3;
    private TextView mCopyText4;
    private TextView mCopyText5;
    private TextView mCopyText6;
    private TextView mCopyText7;
    private TextView mCopyText8;
    private TextView mCopyText9;
    private TextView mCopyText10;
    private TextView mCopyText11;
    private TextView mCopyText12;
    private CopyBtnOnClickListener mCopyBtnListener =
            new CopyBtnOnClickListener();
    private CopyBtnOnLongClickListener mCopyBtnLongClickListener =
            new CopyBtnOnLongClickListener();

    /**
     * Clip index of the last long-pressed slot, written by showPopupMenu and read later by the
     * menu click handler, so it must still name the same clip when an item is chosen.
     */
    private int mLongClickIndex = 0;

    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private ImageView mImageView4;
    private ImageView mImageView5;
    private ImageView mImageView6;
    private ImageView mImageView7;
    private ImageView mImageView8;
    private ImageView mImageView9;
    private ImageView mImageView10;
    private ImageView mImageView11;
    private ImageView mImageView12;

    public ClipBoardView(Context context, AttributeSet attrs) {
        // Uses the main keyboard view style attribute as default so this view picks up the same
        // key background and text color as the keyboard.
        this(context, attrs, R.attr.mainKeyboardViewStyle);
        mContext = context;
    }

    public ClipBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray keyboardViewAttr = context.obtainStyledAttributes(attrs,
                R.styleable.KeyboardView, defStyle, R.style.KeyboardView);
        // Read before recycle because the TypedArray cannot be used afterwards; a missing
        // attribute yields 0.
        mKeyBackground = keyboardViewAttr.getResourceId(R.styleable.KeyboardView_keyBackground, 0);
        keyboardViewAttr.recycle();

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.Keyboard_Key, defStyle, R.style.KeyboardView);
        mKeyTextColor = a.getColor(R.styleable.Keyboard_Key_keyTextColor, 0);
        // A theme package overrides the styled color, so a themed keyboard and its clipboard view
        // share one text color.
        if (ThemeResources.hasThemePackage(getContext())) {
            mKeyTextColor = ThemeResources.getThemeColor(getContext(),
                    ThemeResources.getThemePackage(getContext()), "keyTextColor");
        }
        a.recycle();
        mContext = context;
    }

    /**
     * Empties both view lists; onClipChanged reads twelve entries from each, so it must not run
     * after this.
     */
    public void destroy() {
        mImageArray.clear();
        mCopyTextArray.clear();
    }

    @Override
    public void onClick(View v) {
        // Only the back button carries an Integer tag with this listener, so its tag of -3 is what
        // reaches registerCode.
        if (v.getTag() instanceof Integer) {
            registerCode((Integer) v.getTag());
        }
    }

    /**
     * Sends press, code input and release in that order, the same sequence a tapped key produces,
     * so listeners that track key state stay consistent.
     */
    private void registerCode(int keyCode) {
        mKeyboardActionListener.onPressKey(keyCode, 0, true);
        mKeyboardActionListener.onCodeInput(keyCode, -1, -1, false);
        mKeyboardActionListener.onReleaseKey(keyCode, false);
    }

    /**
     * Depends on onFinishInflate having filled both lists with twelve views each.
     */
    @Override
    public void onClipChanged() {
        // Blanks every slot first so slots past the current clip count do not keep stale text or
        // lock icons.
        for (int index = 0; index < 12; index++) {
            TextView copyText = mCopyTextArray.get(index);
            ImageView imageView = mImageArray.get(index);
            copyText.setText("");
            imageView.setVisibility(GONE);
        }

        try {
            if (LatinIME.mClipArray != null) {
                int size = LatinIME.mClipArray.size();
                // Caps at the twelve slots: with 5 clips, slots 0 to 4 are filled and 5 to 11 stay
                // blank; with 20 clips only the first 12 show.
                int maxItemCount = (size > 12) ? 12 : size;
                for (int index = 0; index < maxItemCount; index++) {
                    TextView copyText = mCopyTextArray.get(index);
                    ImageView imageView = mImageArray.get(index);
                    LatinIME.ClipText clipText = LatinIME.mClipArray.get(index);
                    copyText.setText(clipText.mText);
                    // The icon is visible only for locked clips, the ones the clear button keeps.
                    if (clipText.mIsLocked) {
                        imageView.setVisibility(VISIBLE);
                    } else {
                        imageView.setVisibility(GONE);
                    }
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Color and bold typeface are reapplied and the slots refreshed on every draw, so the view
        // follows theme and clip list changes without separate notification.
        Typeface typeface = Typeface.DEFAULT_BOLD;
        for (TextView copyText : mCopyTextArray) {
            copyText.setTextColor(mKeyTextColor);
            copyText.setTypeface(typeface);
        }
        mBackBtn.setTextColor(mKeyTextColor);
        mClearBtn.setTextColor(mKeyTextColor);

        onClipChanged();

        super.onDraw(canvas);
    }

    @Override
    @SuppressLint("NewApi")
    public void onFinishInflate() {
        super.onFinishInflate();
        mBackBtn = (Button) findViewById(R.id.back_btn);
        // The tag is the key code onClick sends through registerCode.
        mBackBtn.setTag(-3);
        mBackBtn.setOnClickListener(this);

        mClearBtn = (Button) findViewById(R.id.clear_clipboard_btn);
        mClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps only locked clips in their original order: [A locked, B, C locked] becomes
                // [A, C].
                int size = LatinIME.mClipArray.size();
                ArrayList<LatinIME.ClipText> lockedArray = new ArrayList<LatinIME.ClipText>();
                for (int i = 0; i < size; i++) {
                    LatinIME.ClipText clipText = LatinIME.mClipArray.get(i);
                    if (clipText.mIsLocked) {
                        lockedArray.add(clipText);
                    }
                }
                LatinIME.mClipArray.clear();
                LatinIME.mClipArray.addAll(lockedArray);
                lockedArray.clear();
                // Refreshes the slots before saving so the view matches the trimmed list.
                onClipChanged();
                mIME.saveClipArrayToFile();
            }
        });

        mCopyText1 = (TextView) findViewById(R.id.text_1);
        mCopyText2 = (TextView) findViewById(R.id.text_2);
        mCopyText3 = (TextView) findViewById(R.id.text_3);
        mCopyText4 = (TextView) findViewById(R.id.text_4);
        mCopyText5 = (TextView) findViewById(R.id.text_5);
        mCopyText6 = (TextView) findViewById(R.id.text_6);
        mCopyText7 = (TextView) findViewById(R.id.text_7);
        mCopyText8 = (TextView) findViewById(R.id.text_8);
        mCopyText9 = (TextView) findViewById(R.id.text_9);
        mCopyText10 = (TextView) findViewById(R.id.text_10);
        mCopyText11 = (TextView) findViewById(R.id.text_11);
        mCopyText12 = (TextView) findViewById(R.id.text_12);
        mCopyTextArray.add(mCopyText1);
        mCopyTextArray.add(mCopyText2);
        mCopyTextArray.add(mCopyText3);
        mCopyTextArray.add(mCopyText4);
        mCopyTextArray.add(mCopyText5);
        mCopyTextArray.add(mCopyText6);
        mCopyTextArray.add(mCopyText7);
        mCopyTextArray.add(mCopyText8);
        mCopyTextArray.add(mCopyText9);
        mCopyTextArray.add(mCopyText10);
        mCopyTextArray.add(mCopyText11);
        mCopyTextArray.add(mCopyText12);

        mImageView1 = (ImageView) findViewById(R.id.image_1);
        mImageView2 = (ImageView) findViewById(R.id.image_2);
        mImageView3 = (ImageView) findViewById(R.id.image_3);
        mImageView4 = (ImageView) findViewById(R.id.image_4);
        mImageView5 = (ImageView) findViewById(R.id.image_5);
        mImageView6 = (ImageView) findViewById(R.id.image_6);
        mImageView7 = (ImageView) findViewById(R.id.image_7);
        mImageView8 = (ImageView) findViewById(R.id.image_8);
        mImageView9 = (ImageView) findViewById(R.id.image_9);
        mImageView10 = (ImageView) findViewById(R.id.image_10);
        mImageView11 = (ImageView) findViewById(R.id.image_11);
        mImageView12 = (ImageView) findViewById(R.id.image_12);
        mImageArray.add(mImageView1);
        mImageArray.add(mImageView2);
        mImageArray.add(mImageView3);
        mImageArray.add(mImageView4);
        mImageArray.add(mImageView5);
        mImageArray.add(mImageView6);
        mImageArray.add(mImageView7);
        mImageArray.add(mImageView8);
        mImageArray.add(mImageView9);
        mImageArray.add(mImageView10);
        mImageArray.add(mImageView11);
        mImageArray.add(mImageView12);

        int size = mCopyTextArray.size();
        for (int index = 0; index < size; index++) {
            TextView copyText = mCopyTextArray.get(index);
            if (ThemeResources.hasThemePackage(getContext())) {
                copyText.setBackground(KeyStateDrawables.createKeyStateDrawable(getContext()));
            } else {
                copyText.setBackgroundResource(mKeyBackground);
            }

            // The tag is the slot's index in mClipArray, read back by showPopupMenu.
            copyText.setTag(index);
            copyText.setTextColor(mKeyTextColor);
            copyText.setOnClickListener(mCopyBtnListener);
            // Each slot takes both listeners: a tap inserts its text and a long press opens the
            // clip menu.
            copyText.setOnLongClickListener(mCopyBtnLongClickListener);
        }

        mBackBtn.setTextColor(mKeyTextColor);
        mClearBtn.setTextColor(mKeyTextColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure is called but its size is replaced, so the view always takes the
        // keyboard's default size plus the suggestion strip.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Resources res = getContext().getResources();
        final int keyboardHeight = ResourceUtils.getDefaultKeyboardHeight(res);
        final int suggestionsHeight = res.getDimensionPixelSize(R.dimen.suggestions_strip_height);
        // Width is the default keyboard width plus left and right padding.
        final int width = ResourceUtils.getDefaultKeyboardWidth(res) + getPaddingLeft()
                + getPaddingRight();
        // Height adds the suggestion strip and keyboard heights to the top and bottom padding.
        final int height = suggestionsHeight + keyboardHeight + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    public void setInputMethodService(LatinIME ime) {
        mIME = ime;
        // Cached so slot taps can commit text; until this is called the tap listener does nothing.
        mConnection = mIME.getRichInputConnection();
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        mKeyboardActionListener = listener;
    }

    private void showPopupMenu(View v) {
        mLongClickIndex = (Integer) v.getTag();
        // Returns for slots with no clip: with 3 clips, tag 5 exceeds the last index 2.
        if (mLongClickIndex > LatinIME.mClipArray.size() - 1) {
            return;
        }
        final LatinIME.ClipText clipText = LatinIME.mClipArray.get(mLongClickIndex);
        if (clipText == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater().inflate(R.menu.clip_popup, popup.getMenu());

        // Menu items are switched by their position in the inflated menu, so the order in
        // clip_popup must match: a locked clip shows items 1 and 3, an unlocked one items 0, 2 and
        // 3.
        if (clipText.mIsLocked) {
            popup.getMenu().getItem(0).setVisible(false);
            popup.getMenu().getItem(1).setVisible(true);
            popup.getMenu().getItem(2).setVisible(false);
            popup.getMenu().getItem(3).setVisible(true);
        } else {
            popup.getMenu().getItem(0).setVisible(true);
            popup.getMenu().getItem(1).setVisible(false);
            popup.getMenu().getItem(2).setVisible(true);
            popup.getMenu().getItem(3).setVisible(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The clip is looked up again when the item is chosen, using the shared
                // mLongClickIndex.
                LatinIME.ClipText clipText = LatinIME.mClipArray.get(mLongClickIndex);
                int itemId = item.getItemId();
                if (itemId == R.id.lock) {
                    // Lock and unlock change only the flag in memory; of these branches, only
                    // remove calls saveClipArrayToFile.
                    clipText.mIsLocked = true;
                } else if (itemId == R.id.unlock) {
                    clipText.mIsLocked = false;
                } else if (itemId == R.id.remove) {
                    // Removing shifts later clips down by one, so the refresh at the end redraws
                    // them into lower slots.
                    LatinIME.mClipArray.remove(mLongClickIndex);
                    mIME.saveClipArrayToFile();
                } else if (itemId == R.id.share) {
                    LatinIME.ClipText clipTextToShare = LatinIME.mClipArray.get(mLongClickIndex);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, clipTextToShare.mText);
                    Intent shareIntent = Intent.createChooser(sendIntent, mContext.getString(R.string.share_clip));
                    // The chooser is started from a non-activity context, which requires a new
                    // task.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(mContext, shareIntent);
                    // Returns before the refresh because sharing leaves the list unchanged.
                    return true;
                }
                onClipChanged();
                return true;
            }
        });
        popup.show();
    }

    // Logs the call and starts the activity unless the intent is null.
    private static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public class CopyBtnOnClickListener implements View.OnClickListener {

        private CopyBtnOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Empty slots hold "" and not null, so tapping one still commits an empty string.
            TextView textView = (TextView) v;
            CharSequence text = textView.getText();
            if (text != null && mConnection != null) {
                // The batch edit groups the commit into one edit for the connection; a position of
                // 1 puts the cursor after the inserted text.
                mConnection.beginBatchEdit();
                mConnection.commitText(text, 1);
                mConnection.endBatchEdit();
            }
        }
    }

    public class CopyBtnOnLongClickListener implements View.OnLongClickListener {

        private CopyBtnOnLongClickListener() {
        }

        @Override
        public boolean onLongClick(View v) {
            showPopupMenu(v);
            // Returning true consumes the long press, so the slot's click listener does not also
            // insert the text.
            return true;
        }
    }
}
