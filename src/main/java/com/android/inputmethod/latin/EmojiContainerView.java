/*
 * Hosts the EmojiView together with a bottom button bar and sizes both to the default keyboard
 * dimensions. The bar's colors come from an installed theme package or, without one, from
 * KeyboardTheme style attributes. Six tab icons load from the theme package and are kept only if
 * every one is present. BottomBtnOnClickListener routes a tapped view to a show method by the
 * integer index in its tag. MyHandler applies a blurred bitmap as the background through a message
 * posted to it.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatra.keyboard.Util.KeyboardSizeAdjuster;
import com.alvatra.keyboard.Util.ThemeResources;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.latin.utils.ResourceUtils;

import emoji.keyboard.emoticonkeyboard.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Container view holding the emoji palette and its bottom button bar.
 */
public final class EmojiContainerView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = EmojiContainerView.class.getSimpleName();

    /**
     * Tab indices used as view tags by BottomBtnOnClickListener. They match the order in which
     * mDrawableList is filled.
     */
    public static final int EMOJI_VIEW_INDEX = 0;
    public static final int STICKER_VIEW_INDEX = 1;
    public static final int GIF_VIEW_INDEX = 2;
    public static final int ART_VIEW_INDEX = 3;
    public static final int EMOTICON_VIEW_INDEX = 4;
    public static final int SYMBOL_VIEW_INDEX = 5;

    /**
     * Message code whose obj must be a Bitmap, handled by MyHandler.
     */
    private static final int MSG_BLUR_BG = 0;

    private Context mContext;
    private EmojiView mEmojiView;

    private KeyboardActionListener mKeyboardActionListener;

    private View mBottomLayout;
    /**
     * A value of 0 means no color was found. In that case onFinishInflate leaves the bar
     * background unchanged, so a fully transparent black color is skipped too.
     */
    private int mBottomBg=0;
    private int mBottomBtnSelectedBg=0;
    private ArrayList<ImageView> mBottomBtns=new ArrayList<ImageView>();

    private BottomBtnOnClickListener mBottomBtnOnClickListener;
    /**
     * Either empty or filled with exactly six icons, in index order from 0 (emoji) to 5 (symbols).
     */
    private ArrayList<Drawable> mDrawableList=new ArrayList<Drawable>();
    private Drawable mEmojiDrawable;
    private Drawable mStickerDrawable;
    private Drawable mGifDrawable;
    private Drawable mArtDrawable;
    private Drawable mEmoticonsDrawable;
    private Drawable mSymbolsDrawable;

    public class BottomBtnOnClickListener implements View.OnClickListener{
        private BottomBtnOnClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Unboxes an Integer tag. A view without a tag fails here, and indices outside 0 to 5
            // do nothing.
            int index=(int)view.getTag();
            switch (index){
                case EMOTICON_VIEW_INDEX:
                    showEmoticonsPalettesView();
                    break;
                case STICKER_VIEW_INDEX:
                    showStickerView();
                    break;
                case GIF_VIEW_INDEX:
                    showGifView();
                    break;
                case ART_VIEW_INDEX:
                    showArtView();
                    break;

                case SYMBOL_VIEW_INDEX:
                    showSymbolView();
                    break;
                case EMOJI_VIEW_INDEX:
                    showEmojiPalettesView();
                    break;
            }

        }
    }

    /**
     * Sends a single press, input and release for the given code. mKeyboardActionListener must
     * already be set.
     */
    private void registerCode(int code) {
        mKeyboardActionListener.onPressKey(code, 0, true);
        mKeyboardActionListener.onCodeInput(code, -1,
                -1, false);
        mKeyboardActionListener.onReleaseKey(code, false);
    }

    public EmojiContainerView(Context context, AttributeSet attrs) {
        // Delegates with emojiPalettesViewStyle as the default style attribute.
        this(context, attrs, R.attr.emojiPalettesViewStyle);
        mContext = context;
    }

    public EmojiContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Theme package colors take priority. Otherwise both colors come from the style and
        // default to 0 when missing.
        if(ThemeResources.hasThemePackage(getContext())){
            mBottomBg=ThemeResources.getColorFromPackage(getContext(), ThemeResources.getThemePackage(getContext()), "key_bottom_button_bg_color");
            mBottomBtnSelectedBg=ThemeResources.getColorFromPackage(getContext(), ThemeResources.getThemePackage(getContext()), "key_bottom_button_bg_selected_color");
        }else {
            final TypedArray themeAttr = context.obtainStyledAttributes(
                    attrs, R.styleable.KeyboardTheme, defStyle, 0);

            mBottomBg = themeAttr.getColor(R.styleable.KeyboardTheme_keyBottomButtonBgColor, 0);
            mBottomBtnSelectedBg = themeAttr.getColor(R.styleable.KeyboardTheme_keyBottomButtonSelectedColor, 0);
            themeAttr.recycle();
        }
        mContext = context;
        // The handler is created here, so deallocateMemory can clear its queue at any point after
        // construction.
        mHandler=new MyHandler(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if(ThemeResources.hasThemePackage(getContext())){
            mEmojiDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_view_emoji");
            mStickerDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_emoji_sticker");
            mGifDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_emoji_gif");
            mArtDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_emoji_art");
            mEmoticonsDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_emoji_emoticons");
            mSymbolsDrawable=ThemeResources.getDrawableFromPackage(getContext(),ThemeResources.getThemePackage(getContext()),"sym_keyboard_emoji_symbols");
            // The icons are added only when all six are found, so one missing theme icon leaves
            // the list empty instead of shifting the indices.
            if(mEmojiDrawable!=null&&
                    mStickerDrawable!=null&&
                    mGifDrawable!=null&&
                    mArtDrawable!=null&&
                    mEmoticonsDrawable!=null&&
                    mSymbolsDrawable!=null
                    ){
                // Clearing first keeps the list at six entries if inflation runs again.
                mDrawableList.clear();
                mDrawableList.add(mEmojiDrawable);
                mDrawableList.add(mStickerDrawable);
                mDrawableList.add(mGifDrawable);
                mDrawableList.add(mArtDrawable);
                mDrawableList.add(mEmoticonsDrawable);
                mDrawableList.add(mSymbolsDrawable);

            }
        }

        mBottomBtnOnClickListener=new BottomBtnOnClickListener();
        mEmojiView = (EmojiView)findViewById(R.id.emoji_view);
        mBottomLayout =  findViewById(R.id.button_group);
        if(mBottomBg!=0) {
            mBottomLayout.setBackgroundColor(mBottomBg);
        }

        // The emoji view is made visible at the end of inflation.
        showEmojiPalettesView();
    }

    /**
     * Start showing stored {@link EmojiView}.
     */
    public void showEmojiPalettesView() {
        mEmojiView.setVisibility(View.VISIBLE);
    }

    public void showStickerView() {
    }

    public void showEmoticonsPalettesView() {
    }

    public void showGifView() {
    }

    public void showArtView() {
    }

    public void showSymbolView() {
    }

    /**
     * Frees the emoji view's memory and drops every pending message and callback, including any
     * queued blur background.
     */
    public void deallocateMemory() {
        mEmojiView.deallocateMemory();

        mHandler.removeCallbacksAndMessages(null);
    }

    public void hidePermissionRequestView() {
    }

    /**
     * Check if the emoji view is shown or not.
     * @return {@code true} if the emoji view is shown.
     */
    public boolean isShowingEmojiView() {
        // The null check covers calls made before inflation has found the emoji view.
        return mEmojiView != null && mEmojiView.isShown();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Resources res = getContext().getResources();
        // The size is fixed at the adjusted default keyboard width and the default keyboard
        // height, each plus padding. The incoming specs are ignored.
        final int width = KeyboardSizeAdjuster.adjust(ResourceUtils.getDefaultKeyboardWidth(res)
                + getPaddingLeft() + getPaddingRight());

        final int height = ResourceUtils.getDefaultKeyboardHeight(res)
                + getPaddingTop() + getPaddingBottom();

        final int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        final int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(
                height, MeasureSpec.EXACTLY);
        final LinearLayout mainBody = (LinearLayout)findViewById(R.id.ll_main);
        // The main body is measured exactly at the container's full size, with padding included.
        mainBody.measure(widthMeasureSpec2, heightMeasureSpec2);

        setMeasuredDimension(width, height);
    }

    /**
     * Stores the listener for this container's own codes and forwards it, with kind, to the emoji
     * view. It must be called after inflation because mEmojiView is dereferenced.
     */
    public void setKeyboardActionListener(KeyboardActionListener listener,int kind) {
        mKeyboardActionListener = listener;
        mEmojiView.setKeyboardActionListener(listener,kind);
    }

    @Override
    public void onClick(View v) {
        // Every click routed here sends code -3, whatever view was tapped.
        registerCode(-3);
    }

    private MyHandler mHandler;
    /**
     * Static, holding only a weak reference, so queued messages do not keep the view alive.
     * Messages that arrive after the view has been collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<EmojiContainerView> weakReference;

        public MyHandler(EmojiContainerView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            final EmojiContainerView emojiContainerView = weakReference.get();
            if (emojiContainerView != null) {
                switch(msg.what) {
                    case MSG_BLUR_BG: {
                        Bitmap blurBitmap = (Bitmap) msg.obj;
                        // Wraps the bitmap from msg.obj and sets it as the whole container's
                        // background. Messages with other what values are ignored.
                        BitmapDrawable bd = new BitmapDrawable(blurBitmap);
                        emojiContainerView.setBackgroundDrawable(bd);
                    }
                    break;
                }
            }
        }
    }
}
