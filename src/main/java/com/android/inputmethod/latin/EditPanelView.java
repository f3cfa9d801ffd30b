/*
 * Shows the editing key panel: each button carries an integer key code, and pressing it sends that
 * code to the KeyboardActionListener as a press, input and release. Delete and arrow buttons use
 * EditKeyOnTouchListener, which sends one code on touch-down and then starts a timer thread that
 * repeats it until release. All other buttons go through onClick. The select toggle flips
 * mIsSelectionEnabled and swaps its own tag before the code is sent. Buttons are wired in
 * onFinishInflate, which also fills the clipboard preview; setKeyboardActionListener must be
 * called before any key is pressed.
 */
package com.android.inputmethod.latin;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alvatra.keyboard.Util.KeyBackgroundDrawables;
import com.alvatra.keyboard.Util.KeyboardSizeAdjuster;
import com.alvatra.keyboard.Util.ThemeResources;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.latin.utils.ResourceUtils;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;

/**
 * View class for editing panel.
 */
public final class EditPanelView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = EditPanelView.class.getSimpleName();

    /**
     * Receives every code this panel sends. It is null until setKeyboardActionListener is called.
     */
    private KeyboardActionListener mKeyboardActionListener;

    private ToggleButton mSelButton;

    /**
     * Holds every button wired in onFinishInflate so they can be styled in a single pass.
     */
    private ArrayList<Button> mButtonArray = new ArrayList<Button>();

    private Context mContext;

    /**
     * Style resource id for the key background, read in the constructor. It is used only when no
     * theme package is installed.
     */
    @SuppressWarnings("all")
    private int mKeyBackground;
    private int mKeyBackgroundColor=0x00ffffff;
    private TextView mCopiedTextView;

    /**
     * Tracks the select toggle. onClick flips it and setSelectionMode sets it.
     */
    private boolean mIsSelectionEnabled = false;

    /**
     * Taken from the Keyboard_Key style, or from the theme package when one is present. It is
     * applied to the clipboard preview text and its hint.
     */
    private int mKeyTextColor;

    /**
     * Turns a touch on one button into an immediate key event followed by auto-repeat while the
     * finger stays down.
     */
    public class EditKeyOnTouchListener implements View.OnTouchListener {
        /** Maximum time for key repeat (30 sec.) */
        private static final long MAX_REPEAT_COUNT_TIME = 30 * 1000;
        /**
         * Both timings come from integer resources and are treated as milliseconds by Thread.sleep
         * in the timer.
         */
        private final long mKeyRepeatInterval;
        private final long mKeyRepeatStartTimeout;

        private final int mKeyCode;
        /**
         * The repeat thread currently running for this button, or null when none is running. It is
         * only changed inside the synchronized start and abort methods.
         */
        private DummyRepeatKeyRepeatTimer mTimer;

        public EditKeyOnTouchListener(Context context, int keyCode) {
            final Resources res = context.getResources();
            mKeyRepeatStartTimeout = res.getInteger(
                    R.integer.config_key_repeat_start_timeout);
            mKeyRepeatInterval = res.getInteger(
                    R.integer.config_key_repeat_interval);
            mKeyCode = keyCode;
        }

        /**
         * Background thread that sends repeats. It stops when mAborted is set or after
         * MAX_REPEAT_COUNT_TIME of elapsed ticks.
         */
        public class DummyRepeatKeyRepeatTimer extends Thread {
            /**
             * Volatile so that an abort set by the UI thread is seen by the loop on the next tick.
             */
            public volatile boolean mAborted = false;

            private DummyRepeatKeyRepeatTimer() {
            }

            @Override
            public void run() {
                // repeatCount goes up on every tick, including the silent ones before the start
                // timeout. For example, with a 400 ms start timeout and 100 ms interval, ticks at
                // 0 to 400 send nothing, and the first repeat fires at elapsed 500 with
                // repeatCount 6.
                int repeatCount = 1;

                int elapsedTime = 0;
                // Elapsed time is counted from tick intervals, not from a clock, so time lost in
                // pressKey is not included.
                while ( elapsedTime < MAX_REPEAT_COUNT_TIME && !mAborted ) {
                    if ( elapsedTime > mKeyRepeatStartTimeout ) {
                        // Runs on the timer thread, not the UI thread.
                        pressKey(repeatCount);
                    }
                    elapsedTime += mKeyRepeatInterval;
                    repeatCount++;
                    // An interrupt only ends the current sleep early. The loop keeps going until
                    // mAborted or the time cap stops it.
                    try {
                        Thread.sleep(mKeyRepeatInterval);
                    } catch (InterruptedException e1) {
                    }
                }
            }
            public void abort() {
                mAborted = true;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // ACTION_DOWN sends one press with repeatCount 0 right away, then starts the repeat
            // thread. Returning true keeps the gesture, so the matching UP or CANCEL reaches this
            // listener.
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    pressKey(0);
                    startRepeat();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    abortRepeat();
                    break;
                // Moves and other actions are left unconsumed. Only ACTION_UP and ACTION_CANCEL
                // stop the repeat.
                default:
                    return false;
            }
            return true;
        }

        /**
         * Sends one full press, input and release cycle to the panel's listener. It is called both
         * from onTouch and from the timer thread.
         */
        public void pressKey(int repeatCount){
            mKeyboardActionListener.onPressKey(mKeyCode, repeatCount, true);
            mKeyboardActionListener.onCodeInput(mKeyCode, -1,
                    -1, false);
            mKeyboardActionListener.onReleaseKey(mKeyCode, false);
        }

        /**
         * Any earlier timer is aborted first, so each listener has at most one repeat thread
         * running.
         */
        private synchronized void startRepeat() {
            if ( mTimer != null ) {
                abortRepeat();
            }
            (mTimer = new DummyRepeatKeyRepeatTimer()).start();
        }

        private synchronized void abortRepeat() {
            mTimer.abort();
            mTimer = null;
        }
    }

    /**
     * Sends a single, non-repeating press, input and release for the given code.
     */
    private void registerCode(int code) {
        mKeyboardActionListener.onPressKey(code, 0, true);
        mKeyboardActionListener.onCodeInput(code, -1,
                -1, false);
        mKeyboardActionListener.onReleaseKey(code, false);
    }

    /**
     * Delegates with mainKeyboardViewStyle as the default style attribute.
     */
    public EditPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.mainKeyboardViewStyle);
        mContext = context;
    }

    public EditPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both TypedArrays are recycled right after reading.
        final TypedArray keyboardViewAttr = context.obtainStyledAttributes(
                attrs, R.styleable.KeyboardView, defStyle, R.style.KeyboardView);
        mKeyBackground = keyboardViewAttr.getResourceId(R.styleable.KeyboardView_keyBackground, 0);
        keyboardViewAttr.recycle();
        final TypedArray keyAttr = context.obtainStyledAttributes(
                attrs, R.styleable.Keyboard_Key, defStyle, R.style.KeyboardView);
        mKeyTextColor = keyAttr.getColor(R.styleable.Keyboard_Key_keyTextColor,0);
        // An installed theme package overrides the key text color taken from the style.
        if(ThemeResources.hasThemePackage(getContext())) {
            mKeyTextColor=ThemeResources.getColorFromPackage(getContext(), ThemeResources.getThemePackage(getContext()), "keyTextColor");
        }
        keyAttr.recycle();
        mContext = context;
    }

    /**
     * Destroy method. Clean up members.
     */
    public void destroy () {
        mButtonArray.clear();
    }

    @Override
    public void onClick(View v) {
        // Before the code is sent, the select toggle gets a new tag: -21 when it turns selection
        // on and -22 when it turns it off. For example, a first click with selection off sends
        // -21.
        if (v==mSelButton) {
            ToggleButton selButton = (ToggleButton)v;
            if (mIsSelectionEnabled) {
                selButton.setTag(-22);
                mIsSelectionEnabled = false;
            } else {
                selButton.setTag(-21);
                mIsSelectionEnabled = true;
            }
        }
        // Views without an Integer tag send nothing.
        if (v.getTag() instanceof Integer) {
            final int code = (Integer)v.getTag();
            registerCode(code);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.mKeyBackgroundColor=0x00FFFFFF;
        // Reapplies the key text color on every draw, so mCopiedTextView must already be set by
        // onFinishInflate.
        mCopiedTextView.setTextColor(this.mKeyTextColor);
        mCopiedTextView.setHintTextColor(this.mKeyTextColor);
        super.onDraw(canvas);
    }

    @Override
    @SuppressLint("NewApi")
    public void onFinishInflate() {
        super.onFinishInflate();
        Button button;
        {
            button = (Button)findViewById(R.id.delete_button);
            button.setTag(-5);
            mButtonArray.add(button);
            // Delete, up, down, left and right get the repeating touch listener instead of
            // onClick. Their tags are set, but onTouch sends the code passed to the listener.
            button.setOnTouchListener(new EditKeyOnTouchListener(mContext, -5));
        }
        {
            button = (Button)findViewById(R.id.back_button);
            button.setTag(-3);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.enter_button);
            button.setTag(10);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.space_button);
            button.setTag(32);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.up_button);
            button.setTag(-15);
            mButtonArray.add(button);
            button.setOnTouchListener(new EditKeyOnTouchListener(mContext, -15));
        }
        {
            button = (Button)findViewById(R.id.down_button);
            button.setTag(-16);
            mButtonArray.add(button);
            button.setOnTouchListener(new EditKeyOnTouchListener(mContext, -16));
        }
        {
            button = (Button)findViewById(R.id.left_button);
            button.setTag(-17);
            mButtonArray.add(button);
            button.setOnTouchListener(new EditKeyOnTouchListener(mContext, -17));
        }
        {
            button = (Button)findViewById(R.id.right_button);
            button.setTag(-18);
            mButtonArray.add(button);
            button.setOnTouchListener(new EditKeyOnTouchListener(mContext, -18));
        }
        {
            button = (Button)findViewById(R.id.home_button);
            button.setTag(-19);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.end_button);
            button.setTag(-20);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            // The select toggle gets no tag here. Its first tag is set when onClick runs.
            ToggleButton selButton = (ToggleButton)findViewById(R.id.select_button);
            mButtonArray.add(selButton);
            mSelButton = selButton;
            mSelButton.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.copy_button);
            button.setTag(-23);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.paste_button);
            button.setTag(-24);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.cut_button);
            button.setTag(-25);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.all_button);
            button.setTag(-26);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }
        {
            button = (Button)findViewById(R.id.clear_button);
            button.setTag(-27);
            mButtonArray.add(button);
            button.setOnClickListener(this);
        }

        for ( Button view : mButtonArray ) {
            // A theme package provides a generated background drawable. Otherwise the style's key
            // background resource is used.
            if (ThemeResources.hasThemePackage(getContext())) {
                view.setBackground(KeyBackgroundDrawables.createKeyBackground(getContext()));
            } else {
                view.setBackgroundResource(mKeyBackground);
            }
        }

        mCopiedTextView = (TextView)findViewById(R.id.copied_text_view);
        // Shares tag -24 with the paste button, so tapping the clipboard preview sends the same
        // code.
        mCopiedTextView.setTag(-24);
        mCopiedTextView.setTextColor(mKeyTextColor);
        mCopiedTextView.setHintTextColor(mKeyTextColor);
        mCopiedTextView.setOnClickListener(this);
        updateCopiedTextView();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Resources res = getContext().getResources();
        // The panel's own width is the default keyboard width plus horizontal padding, passed
        // through KeyboardSizeAdjuster. The incoming measure specs do not limit it.
        final int width = KeyboardSizeAdjuster.adjust(ResourceUtils.getDefaultKeyboardWidth(res)
                + getPaddingLeft() + getPaddingRight());
        // The total height adds the suggestions strip height and vertical padding to the default
        // keyboard height.
        final int height = ResourceUtils.getDefaultKeyboardHeight(res)
                + res.getDimensionPixelSize(R.dimen.suggestions_strip_height)
                + getPaddingTop() + getPaddingBottom();

        final int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The key area gets exactly the default keyboard height, without the strip or padding.
        final int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(
                ResourceUtils.getDefaultKeyboardHeight(res), MeasureSpec.EXACTLY);
        final LinearLayout mainBody = (LinearLayout)findViewById(R.id.edit_keyboard_keys);
        mainBody.measure(widthMeasureSpec2, heightMeasureSpec2);
        mainBody.getMeasuredHeight();

        setMeasuredDimension(width, height);
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        mKeyboardActionListener = listener;
    }

    /**
     * Updates the flag and the toggle's checked state without sending a code. The next onClick
     * flips the flag from this new value.
     */
    public void setSelectionMode(boolean enable) {
        if (enable == mIsSelectionEnabled) return;

        if (enable) {
            mIsSelectionEnabled = true;
            mSelButton.setChecked(true);
        } else {
            mIsSelectionEnabled = false;
            mSelButton.setChecked(false);
        }
    }

    /**
     * Puts the text of the first primary-clip item into the preview. If there is no clip or the
     * item has no text, the preview keeps its earlier text, and any exception is swallowed.
     */
    public void updateCopiedTextView() {
        try {
            ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cm.getPrimaryClip();
            if (clipData!=null) {
                ClipData.Item textItem = clipData.getItemAt(0);
                CharSequence text = textItem.getText();
                if (text != null) {
                    mCopiedTextView.setText(text);
                }
            }
        } catch (Exception ex) {
            // Clipboard access failures are ignored.
        }
    }
}
