/*
 * Shows one page of the emoji palette as a vertical grid and turns taps into keyboard input, using
 * either a fixed list of codes or, when the page type is 0, the keys held by the recents manager.
 * setEmojiArray builds the grid and adapter, so the page type, recents manager and variant flag
 * must be set before it runs, and the action listener must be set before cells or popup entries
 * are tapped. Emojis with several variants show a marker, and tapping one opens a popup of those
 * variants. The chosen variant is typed and written into the shared Emoji list. It is also pushed
 * to recents by its base key and stored as JSON in default shared preferences, so later pages open
 * with it. The base key is the label spec's text before the first hyphen, and variants are matched
 * by it everywhere here.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.keyboard.Util.ThemeResources;
import com.alvatra.keyboard.views.emojicion.EmojiconView;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.internal.CodesArrayParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageView extends RelativeLayout {

    /**
     * Text color for cells; it comes from the Keyboard_Key style and is replaced by the theme
     * package's keyTextColor when a theme package is present.
     */
    private int mKeyTextColor;
    /**
     * Items of the current page; the same list object is handed to the adapter, so in-place edits
     * from refreshCurrentPage show once the adapter is notified.
     */
    private List<Emoji> mEmojiList;
    private KeyboardActionListener mKeyboardActionListener;
    private EmojiView.EmojiRecentsManager mRecentManager = null;
    private RecyclerView mGridView;
    /**
     * 0 makes this the recents page, filled from mRecentManager; any other value uses the array
     * passed to setEmojiArray.
     */
    private int mPageType = 1;
    /**
     * Adapter for the recents page only; null until setEmojiArray or notifyDataSetChanged builds
     * it.
     */
    private EmojiGridViewAdapter mRecentAdapter;
    private EmojiGridViewAdapter mAdapter;
    /**
     * The variant popup that is open now, kept so a variant click or hiding the page can dismiss
     * it.
     */
    private PopupWindow mPopupWindow;
    private View mPromptView;
    /**
     * Flag in default preferences, set once the long-click prompt has been shown.
     */
    private static final String PREF_LONG_CLICK_PROMPT = "long_click_prompt";
    private View mEmojiRecentBg;
    private boolean mIsSupportMultiColorEmoji;
    /**
     * Preference key holding the JSON list of chosen variants.
     */
    private static final String PREF_MULTI_COLOR_EMOJIS = "multi_color_emojis";
    private final Context mContext;

    public EmojiPageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.emojiPalettesViewStyle);
    }

    public EmojiPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Attributes are read against defStyle with KeyboardView as the fallback style; the array
        // is recycled at the end, once the color has been taken.
        final TypedArray keyTextAttrsArray = context.obtainStyledAttributes(
                attrs,R.styleable.Keyboard_Key,defStyle, R.style.KeyboardView);
        mKeyTextColor = keyTextAttrsArray.getColor(R.styleable.Keyboard_Key_keyTextColor, 0);
        if (ThemeResources.hasThemePackage(getContext())) {
            mKeyTextColor
                    = ThemeResources.getThemeColor(getContext(),
                            ThemeResources.getThemePackage(getContext()), "keyTextColor");
        }
        
        keyTextAttrsArray.recycle();
    }

    /**
     * Wraps each code in an unselected Emoji. When variants are enabled, it then replaces every
     * code whose base key matches a saved variant with that saved code and its selected flag. Both
     * branches run the same test over every pair and differ only in loop nesting; in each, the
     * last matching saved entry wins for a given item. Example: if saved entry X shares a base key
     * with page item A, A's code becomes X's code and takes X's selected flag, while unmatched
     * items stay unselected. Null items or codes are skipped rather than failing.
     */
    private List<Emoji> getEmojiList(String[] data){
        List<Emoji> result = new ArrayList<>();
        for (String str : data) {
            Emoji emoji = new Emoji();
            emoji.setEmojiCode(str);
            emoji.setSelected(false);
            result.add(emoji);
        }

        if (mIsSupportMultiColorEmoji){
            List<Emoji> multiColorEmojiList = getMultiColorEmojiList();
            // When nothing is saved or the JSON is unreadable, the plain list is returned.
            if (null == multiColorEmojiList || multiColorEmojiList.isEmpty()){
                return result;
            }

            if (result.size() >= multiColorEmojiList.size()){
                for (int i = 0; i < result.size(); i++) {
                    for (int j = 0; j < multiColorEmojiList.size(); j++) {
                        Emoji emoji = result.get(i);
                        if (null == emoji)
                            continue;

                        String emojiCode = emoji.getEmojiCode();
                        if (null == emojiCode)
                            continue;

                        Emoji multiColorEmoji = multiColorEmojiList.get(j);
                        if (null == multiColorEmoji)
                            continue;

                        String multiColorEmojiCode = multiColorEmoji.getEmojiCode();
                        if (null == multiColorEmojiCode)
                            continue;

                        // After a replacement the item's base key is unchanged, so later saved
                        // entries are still compared by the same key.
                        String pure = CodesArrayParser.getLabelSpec(emojiCode).split("-")[0];
                        String pureSrc = CodesArrayParser.getLabelSpec(multiColorEmojiCode).split("-")[0];
                        if (pure.equals(pureSrc)){
                            emoji.setEmojiCode(multiColorEmojiCode);
                            emoji.setSelected(multiColorEmoji.isSelected());
                        }
                    }
                }
            }else {
                for (int i = 0; i < multiColorEmojiList.size(); i++) {
                    for (int j = 0; j < result.size(); j++) {
                        Emoji emoji = result.get(j);
                        if (null == emoji)
                            continue;

                        String emojiCode = emoji.getEmojiCode();
                        if (null == emojiCode)
                            continue;

                        Emoji multiColorEmoji = multiColorEmojiList.get(i);
                        if (null == multiColorEmoji)
                            continue;

                        String multiColorEmojiCode = multiColorEmoji.getEmojiCode();
                        if (null == multiColorEmojiCode)
                            continue;

                        String pure = CodesArrayParser.getLabelSpec(emojiCode).split("-")[0];
                        String pureSrc = CodesArrayParser.getLabelSpec(multiColorEmojiCode).split("-")[0];
                        if (pure.equals(pureSrc)){
                            emoji.setEmojiCode(multiColorEmojiCode);
                            emoji.setSelected(multiColorEmoji.isSelected());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the saved variant list from default preferences. It returns null when nothing is
     * stored or the JSON cannot be parsed, and callers treat both cases as empty.
     */
    private List<Emoji> getMultiColorEmojiList(){
        String multiColorEmojisJson = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(PREF_MULTI_COLOR_EMOJIS, "");
        if (TextUtils.isEmpty(multiColorEmojisJson)){
            return null;
        }

        try{
            return new Gson().fromJson(multiColorEmojisJson, new TypeToken<List<Emoji>>() {
            }.getType());
        } catch (JsonParseException e){
            return null;
        }
    }

    /**
     * Requires mRecentManager to be set; callers check for it first.
     */
    private String[] getRecentEmojiArray(){
        return mRecentManager.getKeyList().toArray(new String[0]);
    }
    /**
     * Runs after a variant is chosen in the popup. It writes the variant into the first page item
     * with the same base key and marks that item selected, so the next tap types it directly
     * instead of reopening the popup. The base key then goes to recents: as a pending key on the
     * recents page, and at the front otherwise. On a non-recents page mAdapter must already exist,
     * which setEmojiArray ensures.
     */
    private void refreshCurrentPage(String multiColorEmojiCode) {
        String pureSrc = CodesArrayParser.getLabelSpec(multiColorEmojiCode).split("-")[0];
        for (Emoji emoji : mEmojiList) {
            String pure = CodesArrayParser.getLabelSpec(emoji.getEmojiCode()).split("-")[0];
            if (pure.equals(pureSrc)){
                emoji.setEmojiCode(multiColorEmojiCode);
                emoji.setSelected(true);
                break;
            }
        }

        if (mPageType == 0) {
            mRecentManager.addPendingKey(pureSrc);
            if (null != mRecentAdapter) {
                mRecentAdapter.notifyDataSetChanged();
            }
        }else {
            mRecentManager.addKeyFirst(pureSrc);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the chosen variant as selected. Emoji.equals compares base keys, so contains and
     * indexOf find an earlier variant of the same emoji and set replaces it. The list therefore
     * holds at most one entry per base key: choosing a second variant of an emoji overwrites the
     * first, while a different emoji is appended.
     */
    private void saveMultiColorEmojis(String multiColorEmojiCode){
        Emoji multiColorEmoji = new Emoji();
        multiColorEmoji.setEmojiCode(multiColorEmojiCode);
        multiColorEmoji.setSelected(true);
        List<Emoji> multiColorEmojis = getMultiColorEmojiList();
        if (null == multiColorEmojis || multiColorEmojis.isEmpty()){
            List<Emoji> emojiList = new ArrayList<>();
            emojiList.add(multiColorEmoji);
            String multiColorEmojisJson = new Gson().toJson(emojiList);
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putString(PREF_MULTI_COLOR_EMOJIS, multiColorEmojisJson)
                    .apply();
        }else {
            if (!multiColorEmojis.contains(multiColorEmoji)){
                multiColorEmojis.add(multiColorEmoji);
            }else {
                multiColorEmojis.set(multiColorEmojis.indexOf(multiColorEmoji), multiColorEmoji);
            }

            String multiColorEmojisJson = new Gson().toJson(multiColorEmojis);
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putString(PREF_MULTI_COLOR_EMOJIS, multiColorEmojisJson)
                    .apply();
        }
    }

    /**
     * Gives each cell half the spacing above and half below, so two rows sit one full spacing
     * apart and columns get no extra gap. Example: a spacing of 10 px yields 5 px top and 5 px
     * bottom, which leaves 10 px between rows.
     */
    public static class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int mSpace;

        public GridSpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.top = mSpace / 2;
            outRect.right = 0;
            outRect.bottom = mSpace / 2;
        }
    }


    /**
     * Binds Emoji items to cells and wires their taps. It reads the outer view's listener, recents
     * manager, page type and popup field, so it is an inner class.
     */
    public final class EmojiGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<Emoji> mEmojis;

        public EmojiGridViewAdapter(List<Emoji> emojis) {
            this.mEmojis = emojis;
        }

        /**
         * Only swaps the reference; the caller must notify the adapter.
         */
        public void setEmoticonsArray(List<Emoji> emoticonsArray) {
            this.mEmojis = emoticonsArray;
        }

        @Override
        public int getItemCount() {
            return mEmojis.size();
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids.
            return position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof EmojiCache) {
                final EmojiCache finalCache = (EmojiCache) holder;
                finalCache.emojiView.setTextColor(mKeyTextColor);
                final Emoji emoji = mEmojis.get(position);
                String emojiCode = emoji.getEmojiCode();

                // 22 sp is used when the code fails to parse; a parsed code uses the
                // emojiview_size resource instead.
                int emojiSize = 22;
                String labelSpec = "";
                String label;
                try {
                    CodesArrayParser.parseCode(emojiCode);
                    label = CodesArrayParser.parseLabel(emojiCode);
                    labelSpec = CodesArrayParser.getLabelSpec(emojiCode);
                    emojiSize = getResources().getInteger(R.integer.emojiview_size);
                } catch (NumberFormatException e) {
                    label = emojiCode;
                }

                finalCache.emojiView.setTextSize(TypedValue.COMPLEX_UNIT_SP, emojiSize);

                finalCache.emojiView.setText(label);
                final String[] multiColorEmojis = EmojiView.getMultiColorEmojis(mContext, labelSpec);

                // The marker appears only when more than one variant exists. The click handlers
                // below test its visibility to decide whether a tap types or opens the popup.
                if (multiColorEmojis == null || multiColorEmojis.length <= 1) {
                    finalCache.mMore.setVisibility(View.GONE);
                } else {
                    finalCache.mMore.setVisibility(View.VISIBLE);
                }

                finalCache.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mKeyboardActionListener) {

                            // The code is read at click time, not at bind time, so a variant
                            // written by refreshCurrentPage is what gets typed.
                            String code = emoji.getEmojiCode();
                            int codePoint;
                            String outputText;
                            try {
                                codePoint = CodesArrayParser.parseCode(code);
                                outputText = CodesArrayParser.parseOutputText(code);
                            } catch (NumberFormatException e) {
                                outputText = code;
                                // -4 selects the text path: the code is sent through onTextInput
                                // instead of a press, code and release sequence.
                                codePoint = -4;
                            }

                            boolean isSelected = emoji.isSelected();
                            // For emojis with variants, an item that is not yet selected opens the
                            // popup instead of typing, and a selected one types its stored
                            // variant.
                            if (codePoint == -4) {
                                if (finalCache.mMore.getVisibility() == View.VISIBLE) {
                                    if (isSelected) {
                                        mKeyboardActionListener.onTextInput(outputText);
                                    }else {
                                        mPopupWindow = showMoreEmojis(v, multiColorEmojis);
                                    }
                                } else {
                                    mKeyboardActionListener.onTextInput(outputText);
                                }
                            } else {
                                if (finalCache.mMore.getVisibility() == View.VISIBLE) {
                                    if (isSelected){
                                        // Press, code input and release are sent in that order, as
                                        // for a key tap.
                                        mKeyboardActionListener.onPressKey(codePoint, 0, true);
                                        mKeyboardActionListener.onCodeInput(codePoint, -1, -1, false);
                                        mKeyboardActionListener.onReleaseKey(codePoint, false);
                                    }else {
                                        mPopupWindow = showMoreEmojis(v, multiColorEmojis);
                                    }
                                }else {
                                    mKeyboardActionListener.onPressKey(codePoint, 0, true);
                                    mKeyboardActionListener.onCodeInput(codePoint, -1, -1, false);
                                    mKeyboardActionListener.onReleaseKey(codePoint, false);
                                }
                            }

                            // For emojis with variants, recents get the base key, and only when
                            // something was typed. An unselected tap that opened the popup records
                            // nothing here, because refreshCurrentPage records the chosen variant
                            // later. Plain emojis are recorded by full code. The recents page
                            // queues keys as pending, while other pages put them at the front.
                            String pure = CodesArrayParser.getLabelSpec(code).split("-")[0];
                            if (mPageType == 0) {
                                if (finalCache.mMore.getVisibility() == View.VISIBLE) {
                                    if (isSelected){
                                        mRecentManager.addPendingKey(pure);
                                    }
                                } else {
                                    mRecentManager.addPendingKey(code);
                                }
                            } else {
                                if (finalCache.mMore.getVisibility() == View.VISIBLE) {
                                    if (isSelected){
                                        mRecentManager.addKeyFirst(pure);
                                    }
                                } else {
                                    mRecentManager.addKeyFirst(code);
                                }
                            }
                        }
                    }
                });

                // A long press always consumes the event and opens the popup only when variants
                // exist, which lets a selected emoji switch to a different variant.
                finalCache.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (finalCache.mMore.getVisibility() == View.VISIBLE) {
                            mPopupWindow = showMoreEmojis(v, multiColorEmojis);
                        }
                        return true;
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent; the grid's layout manager supplies the layout params.
            View view =  LayoutInflater.from(EmojiPageView.this.getContext())
                    .inflate(R.layout.emoji_icon, null, false);
            return new EmojiCache(view);
        }
    }


    /**
     * Holds one cell's emoji text view and its variant marker.
     */
    public static class EmojiCache extends RecyclerView.ViewHolder {

        EmojiconView emojiView;
        ImageView mMore;

        public EmojiCache(View o) {
            super(o);
            emojiView = o.findViewById(R.id.icon);
            mMore = o.findViewById(R.id.more);
        }
    }

    /**
     * One grid item: its code, and whether a saved variant has been applied to it. The private
     * no-argument constructor is used here and by Gson when reading the saved list.
     */
    public static class Emoji{
        private String mEmojiCode;
        private boolean mIsSelected;

        private Emoji() {
        }

        /**
         * Two items are equal when both codes are non-null and share a base key, so two variants
         * of one emoji compare equal. An item with a null code equals only itself.
         * saveMultiColorEmojis relies on this through contains and indexOf.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this){
                return true;
            }

            if (o instanceof Emoji){
                Emoji emoji = (Emoji) o;
                String emojiCode = emoji.getEmojiCode();
                if (null != emojiCode && null != mEmojiCode){
                    String pure = CodesArrayParser.getLabelSpec(emojiCode).split("-")[0];
                    String pureSrc = CodesArrayParser.getLabelSpec(mEmojiCode).split("-")[0];
                    return pure.equals(pureSrc);
                }
            }
            return false;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public void setSelected(boolean selected) {
            mIsSelected = selected;
        }

        public String getEmojiCode() {
            return mEmojiCode;
        }

        public void setEmojiCode(String emojiCode) {
            mEmojiCode = emojiCode;
        }
    }

    /**
     * Dismisses an open variant popup when the page stops being visible, so the popup does not
     * stay on screen over other content.
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    /**
     * Rebuilds the recents page from the current recents keys with a new adapter, then shows the
     * empty-state background only when there are no keys. It does nothing on other pages or
     * without a recents manager. setEmojiArray must have run first so that the grid and background
     * views have been found.
     */
    public void notifyDataSetChanged() {
        if (mPageType == 0 && mRecentManager != null) {
            final String[] newList = getRecentEmojiArray();
            mEmojiList = getEmojiList(newList);
            mRecentAdapter = new EmojiGridViewAdapter(mEmojiList);
            mGridView.setAdapter(mRecentAdapter);
            if (newList.length == 0) {
                mEmojiRecentBg.setVisibility(View.VISIBLE);
            } else {
                mEmojiRecentBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one view per variant in a panel, each of which types its variant on click, and shows
     * the panel as a popup above the anchor cell. It returns the popup so the caller can store it
     * in mPopupWindow.
     */
    private PopupWindow showMoreEmojis(View view, final String[] codeArray) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.popub_emoji_panel, null);

        for (final String codeArraySpec : codeArray) {
            int emojiSize = 22;
            EmojiconView emojiView = new EmojiconView(mContext);
            emojiView.setText(emojiView.getText());

            String emojiCode;
            try {
                CodesArrayParser.parseCode(codeArraySpec);
                emojiCode = CodesArrayParser.parseLabel(codeArraySpec);
                // Parsed variants are drawn larger than raw-text ones.
                emojiSize = 28;
            } catch (NumberFormatException e) {
                emojiCode = codeArraySpec;
            }

            emojiView.setTextSize(TypedValue.COMPLEX_UNIT_SP, emojiSize);
            emojiView.setText(emojiCode);


            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels.
            layoutParams.setMargins(20, 20, 20, 20);
            emojiView.setLayoutParams(layoutParams);

            emojiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the grid click, a parse failure sends the raw spec as text through the
                    // -4 path.
                    String multiColorEmojiCode = codeArraySpec;
                    int codePoint;
                    try {
                        codePoint = CodesArrayParser.parseCode(multiColorEmojiCode);
                        multiColorEmojiCode = CodesArrayParser.parseOutputText(multiColorEmojiCode);
                    } catch (NumberFormatException e) {
                        codePoint = -4;
                    }

                    if (codePoint == -4) {
                        mKeyboardActionListener.onTextInput(multiColorEmojiCode);
                    } else {
                        mKeyboardActionListener.onPressKey(codePoint, 0, true);
                        mKeyboardActionListener.onCodeInput(codePoint, -1, -1, false);
                        mKeyboardActionListener.onReleaseKey(codePoint, false);
                    }

                    if (mPopupWindow != null) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }

                    // Both the page update and the save use the raw spec, not the output text, so
                    // stored codes keep the format that the parser and the base-key split expect.
                    refreshCurrentPage(codeArraySpec);
                    saveMultiColorEmojis(codeArraySpec);

                    SharedPreferences pref =
                            PreferenceManager.getDefaultSharedPreferences(mContext);
                    // The prompt is shown at most once. The flag is written only when a prompt
                    // view is set, so without one the check repeats on later picks.
                    if (!pref.getBoolean(PREF_LONG_CLICK_PROMPT, false)) {
                        if (mPromptView != null) {
                            mPromptView.setVisibility(VISIBLE);
                            pref.edit().putBoolean(PREF_LONG_CLICK_PROMPT, true).apply();
                        }
                    }
                }
            });

            ll.addView(emojiView);
        }

        PopupWindow popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with setOutsideTouchable so that a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        int hViewH = view.getMeasuredHeight();
        // The panel is measured before showing because its height is needed for the offset.
        ll.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int hPopup = ll.getMeasuredHeight();
        // showAsDropDown places the popup below the anchor, so shifting it up by the popup height
        // plus the anchor height puts its bottom at the anchor's top. Example: a 100 px anchor and
        // an 80 px panel give a y offset of -180, so the panel spans from 80 px above the anchor
        // down to its top edge, 14 px in from its left.
        popupWindow.showAsDropDown(view, 14, - (hPopup+ hViewH));
        return popupWindow;
    }

    /**
     * Sets up the grid and fills it. On the recents page data is ignored and mRecentManager is
     * read instead; with no manager set, the grid is left without an adapter.
     */
    public void setEmojiArray(String[] data) {
        mGridView = (findViewById(R.id.emoji_gridview));
        mGridView.setHasFixedSize(true);
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), getResources().getInteger(R.integer.emojiview_column), GridLayoutManager.VERTICAL, false);
        mGridView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.emoji_category_page_vertical_spacing_native);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(space);
        mGridView.addItemDecoration(decoration);
        if (mPageType == 0) {
            if (mRecentManager != null) {
                mEmojiRecentBg = findViewById(R.id.emoji_recent_bg);
                mEmojiList = getEmojiList(getRecentEmojiArray());
                mRecentAdapter = new EmojiGridViewAdapter(mEmojiList);
                mGridView.setAdapter(mRecentAdapter);
            }
        } else {
            mEmojiList = getEmojiList(data);
            mAdapter = new EmojiGridViewAdapter(mEmojiList);
            mGridView.setAdapter(mAdapter);
        }
    }

    /**
     * Must be called before setEmojiArray, which branches on the page type.
     */
    public void setPageType(int type) {
        mPageType = type;
    }

    public void setRecentManager(EmojiView.EmojiRecentsManager recent) {
        mRecentManager = recent;
    }

    public void setKeyboardActionListener(KeyboardActionListener keyboardActionListener) {
        mKeyboardActionListener = keyboardActionListener;
    }

    public void setPromptView(View view) {
        mPromptView = view;
    }

    /**
     * Read by getEmojiList, so set it before setEmojiArray or notifyDataSetChanged.
     */
    public void setSupportMultiColorEmoji(boolean isSupport) {
        mIsSupportMultiColorEmoji = isSupport;
    }


    public interface OnEmojiClickListener {
        void showEmojiSuggestion(String origin, String multiColorEmoji);
    }
}
