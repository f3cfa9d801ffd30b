/*
 * Lets the user edit the emoji row shown at the top of the keyboard. A catalogue grid lists every
 * available emoji, and a second grid shows the current top row. Tapping a top-row cell marks it as
 * the target slot; tapping a catalogue cell writes that emoji into the slot and saves the whole
 * row as a JSON string list in default shared preferences. Both adapters share the activity's
 * lists, so changing a list and calling notifyDataSetChanged redraws its grid. Buttons restore the
 * default row, preview the keyboard in a dialog or close the screen, and a guide overlay shows
 * until first dismissed.
 */
package com.alvatra.keyboard.app.theme;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvatra.keyboard.Util.InputMethodUtils;
import com.alvatra.keyboard.Util.ThemeResources;
import com.alvatra.keyboard.views.emojicion.EmojiconView;
import com.android.inputmethod.keyboard.internal.CodesArrayParser;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dialog.CustomDialog;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.ActionBar;

public class TopEmojiSettingActivity extends AppCompatActivity {

    /**
     * Fallback catalogue, used only when this package has no "emoji_category_name" array.
     */
    public static final int emojiCategories[] = {
            R.array.emoji_faces,
            R.array.emoji_objects,
            R.array.emoji_nature,
            R.array.emoji_places,
            R.array.emoji_symbols
    };

    /**
     * defaultEmojis comes from R.array.emoji_line, topEmojis is the editable row that gets saved,
     * and allEmojis is the catalogue.
     */
    public final ArrayList<String> defaultEmojis = new ArrayList<>();
    public final ArrayList<String> topEmojis = new ArrayList<>();
    public final ArrayList<String> allEmojis = new ArrayList<>();

    public GridView allEmojiGridView;
    public GridView topEmojiGridView;
    public TopEmojiAdapter topEmojiAdapter;
    /**
     * Slot in topEmojis that the next catalogue tap replaces; it starts at the first slot and
     * stays put after a replacement.
     */
    public int selectedIndex = 0;

    public View guideView;

    public CustomDialog previewDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_emoji_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new TopEmojiSettingFinishListener(this));

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.top_row_emoji_setting_title);
        }

        // The app's own package serves as the theme package, so ThemeResources reads this app's
        // resources by name.
        String themePackage = getPackageName();
        String[] emojiCategoriesThemeArray = ThemeResources.getThemeStringArray(
                this,
                themePackage,
                "emoji_category_name");

        allEmojis.clear();
        if (emojiCategoriesThemeArray != null) {
            for (String emojiCategory : emojiCategoriesThemeArray) {
                // Null names, and any name ending in "emoji_emoticons", are left out of the
                // catalogue.
                if (emojiCategory == null || emojiCategory.endsWith("emoji_emoticons")) {
                    continue;
                }
                // Each category name is itself looked up as an array name. For example, names
                // ["emoji_faces", "emoji_emoticons", "emoji_nature"] add the faces items, skip
                // emoticons, then add the nature items, in that order. A name whose array is
                // missing or empty adds nothing.
                String[] emojiCategoryItems = ThemeResources.getThemeStringArray(
                        this,
                        themePackage,
                        emojiCategory);
                if (emojiCategoryItems == null || emojiCategoryItems.length == 0) {
                    continue;
                }
                allEmojis.addAll(Arrays.asList(emojiCategoryItems));
            }
        } else {
            for (int emojiCategory : emojiCategories) {
                allEmojis.addAll(Arrays.asList(getResources().getStringArray(emojiCategory)));
            }
        }

        defaultEmojis.clear();
        defaultEmojis.addAll(Arrays.asList(getResources().getStringArray(R.array.emoji_line)));
        topEmojis.clear();
        String topEmojisStr = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getString("prefs_top_row_emojis", "");
        // No saved row, or an empty string, shows the defaults; a saved value such as ["A","B"] is
        // parsed back into the list.
        if (TextUtils.isEmpty(topEmojisStr)) {
            topEmojis.addAll(defaultEmojis);
        } else {
            topEmojis.addAll(new Gson().fromJson(topEmojisStr, new TypeToken<ArrayList<String>>() {
            }.getType()));
        }

        allEmojiGridView = (GridView) findViewById(R.id.all_emoji_gridview);
        // The adapters keep the very list objects passed in, which is why later edits to topEmojis
        // show after notifyDataSetChanged.
        AllEmojiAdapter allEmojiAdapter = new AllEmojiAdapter(this, allEmojis);
        allEmojiGridView.setAdapter(allEmojiAdapter);

        topEmojiGridView = (GridView) findViewById(R.id.top_emoji_gridview);
        topEmojiAdapter = new TopEmojiAdapter(this, topEmojis);
        topEmojiGridView.setAdapter(topEmojiAdapter);

        Button previewBtn = (Button) findViewById(R.id.preview_btn);
        previewBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final TopEmojiSettingActivity activity = TopEmojiSettingActivity.this;
                final InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Preview needs this keyboard active. If it is not enabled, the input-method
                // settings open; if it is enabled but not current, the picker opens; only
                // otherwise does the dialog appear.
                if (!SetupActivity.isThisImeEnabled(activity, imm)) {
                    InputMethodUtils.openInputMethodSettings(activity);
                } else if (!SetupActivity.isThisImeCurrent(activity, imm)) {
                    InputMethodUtils.showInputMethodPicker2(activity);
                } else {
                    final CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                    builder.title = activity.getString(R.string.keyboard_theme_preview);
                    builder.customView = LayoutInflater.from(activity).inflate(R.layout.text_in_preview_dialog, null);
                    builder.positiveText = activity.getString(R.string.dialog_ok);
                    builder.textColor = activity.getResources().getColor(R.color.black_87_alpha);
                    builder.listener = new PreviewDialogListener(activity, imm);
                    activity.previewDialog = new CustomDialog(builder);
                    // Pins the dialog to the top center of the screen.
                    activity.previewDialog.getWindow().getAttributes().gravity =
                            Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    activity.previewDialog.show();
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The cast requires the dialog's customView to be an EditText, so
                    // text_in_preview_dialog must have one as its root.
                    final EditText editText = (EditText) activity.previewDialog.customView;
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    // Focus is taken first; ShowSoftInputRunnable then runs 100 ms later on the
                    // EditText's message queue, with the same manager and field.
                    editText.postDelayed(new ShowSoftInputRunnable(activity, imm, editText), 100L);
                }
            }
        });

        Button defaultBtn = (Button) findViewById(R.id.default_btn);
        defaultBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Restores the default row in place and saves it at once; apply writes to storage
                // in the background.
                topEmojis.clear();
                topEmojis.addAll(defaultEmojis);
                selectedIndex = 0;
                topEmojiAdapter.notifyDataSetChanged();
                String json = new Gson().toJson(topEmojis);
                PreferenceManager.getDefaultSharedPreferences(TopEmojiSettingActivity.this)
                        .edit()
                        .putString("prefs_top_row_emojis", json)
                        .apply();
            }
        });

        Button quitBtn = (Button) findViewById(R.id.quit_btn);
        quitBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Edits are saved on every tap, so closing needs no save step.
                finish();
            }
        });

        guideView = findViewById(R.id.guide_view);
        guideView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing the guide also records the dismissal, so it stays hidden on later
                // visits.
                guideView.setVisibility(View.GONE);
                PreferenceManager
                        .getDefaultSharedPreferences(TopEmojiSettingActivity.this)
                        .edit()
                        .putBoolean("pref_top_row_setting_guide", true)
                        .apply();
            }
        });
        boolean isGuideShown = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getBoolean("pref_top_row_setting_guide", false);
        if (isGuideShown) {
            guideView.setVisibility(View.GONE);
        } else {
            guideView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Catalogue cells over allEmojis; tapping one copies that emoji into topEmojis at
     * selectedIndex.
     */
    public final class AllEmojiAdapter extends ArrayAdapter<String> {

        public final List<String> emojis;

        public AllEmojiAdapter(TopEmojiSettingActivity activity, ArrayList<String> emojis) {
            // ArrayAdapter never inflates resource id 0, because getView is overridden.
            super(activity, 0, emojis);
            this.emojis = emojis;
        }

        public int getCount() {
            return emojis.size();
        }

        public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) TopEmojiSettingActivity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                // A recycled view is reused; a fresh one is inflated only when none is offered.
                convertView = inflater.inflate(R.layout.top_row_all_emoji_grid_item, null, false);
            }

            EmojiconView emoji = (EmojiconView) convertView.findViewById(R.id.emoji);
            String emojiStr = emojis.get(position);
            // Entries may be raw text or a code spec. When all three CodesArrayParser calls
            // succeed the parsed label is shown; a NumberFormatException leaves the stored string
            // as it is.
            try{
                CodesArrayParser.parseCode(emojiStr);
                String label = CodesArrayParser.parseLabel(emojiStr);
                CodesArrayParser.getLabelSpec(emojiStr);
                emojiStr = label;
            } catch (NumberFormatException e) { }
            emoji.setText(emojiStr);
            View emojiParentView = convertView.findViewById(R.id.click_view);
            // The listener is reattached on every bind, because recycled views change position.
            emojiParentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String emoji = allEmojis.get(position);
                    // For example, row [A,B,C] with selectedIndex 1 and a tap on X becomes [A,X,C]
                    // and is saved as ["A","X","C"].
                    topEmojis.set(selectedIndex, emoji);
                    topEmojiAdapter.notifyDataSetChanged();
                    String json = new Gson().toJson(topEmojis);
                    PreferenceManager.getDefaultSharedPreferences(TopEmojiSettingActivity.this)
                            .edit()
                            .putString("prefs_top_row_emojis", json)
                            .apply();
                }
            });
            emojiParentView.setBackgroundResource(R.drawable.top_emoji_setting_grid_bg);

            return convertView;
        }
    }

    /**
     * Top-row cells over topEmojis; the selected slot is drawn with the pressed key background.
     */
    public final class TopEmojiAdapter extends ArrayAdapter<String> {

        public final List<String> emojis;

        public TopEmojiAdapter(TopEmojiSettingActivity activity, ArrayList<String> emojis) {
            super(activity, 0, emojis);
            this.emojis = emojis;
        }

        public int getCount() {
            return emojis.size();
        }

        public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) TopEmojiSettingActivity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.top_row_emoji_grid_item, null, false);
            }

            EmojiconView emoji = (EmojiconView) convertView.findViewById(R.id.emoji);
            String emojiStr = emojis.get(position);
            try{
                CodesArrayParser.parseCode(emojiStr);
                // Only parseCode and parseLabel are tried here, unlike in the catalogue adapter; a
                // NumberFormatException keeps the raw string.
                emojiStr = CodesArrayParser.parseLabel(emojiStr);
            } catch (NumberFormatException e) { }
            emoji.setText(emojiStr);
            // Every bind recomputes the background, so a recycled view never keeps a stale
            // highlight.
            if (position == selectedIndex) {
                emoji.setBackgroundResource(R.drawable.btn_keyboard_key_light_pressed_holo);
            } else {
                emoji.setBackgroundResource(R.drawable.btn_keyboard_key_light_normal_holo);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Redrawing the whole grid moves the highlight to the tapped cell.
                    selectedIndex = position;
                    topEmojiAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }
}
