/*
 * Lets the user choose which emojis fill the keyboard's top row. The full emoji set is loaded from
 * resource string arrays. The top row comes from a JSON list in default preferences, or from the
 * emoji_line array when nothing is saved. Two grids share the activity's lists: tapping a top-row
 * cell selects a slot, and tapping any emoji in the full grid overwrites that slot and saves the
 * list at once. Other buttons reset to the defaults, open a preview dialog (or lead the user to
 * enable or switch the input method first), or close the screen.
 */
package com.brinefen.keyboard.app.theme;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.inputmethod.keyboard.internal.CodesArrayParser;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.google.gson.Gson;
import com.alvatra.keyboard.views.emojicion.EmojiconView;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ImeSetupNavigator;
import util.ResourceArrayLoader;

import layoutsetting.EmojiListTypeToken;
import layoutsetting.PreviewDialogListener;
import layoutsetting.ShowImeRunnable;

import widget.MeasureListener;

public class TopEmojiSettingActivity extends AppCompatActivity {
  /**
   * defaultTopRowEmojis is the fallback and reset source. topRowEmojis is the same list object the
   * top-row adapter renders, so changing it and then notifying the adapter refreshes the grid.
   */
  public ArrayList<String> defaultTopRowEmojis = new ArrayList<>();
  public ArrayList<String> topRowEmojis = new ArrayList<>();
  public ArrayList<String> allEmojis = new ArrayList<>();
  public GridView topEmojiGridView;
  public GridView allEmojiGridView;
  public TopRowEmojiAdapter topRowAdapter;
  public View guideView;
  /**
   * This is the top-row slot that the next pick from the full grid replaces, and the cell drawn
   * with the pressed background.
   */
  public int selectedTopRowIndex = 0;
  public MeasureListener themePreviewDialog;
  /**
   * The fallback category arrays, used only when the category-name array cannot be loaded.
   */
  public static final int[] emojiCategoryArrays = {
      R.array.emoji_faces,
      R.array.emoji_objects,
      R.array.emoji_nature,
      R.array.emoji_places,
      R.array.emoji_symbols,
  };

  /**
   * Serializes the whole current top row as a JSON string array under "prefs_top_row_emojis".
   * apply() writes asynchronously, and onCreate reads the value back on the next launch.
   */
  public static void saveTopRowEmojis(TopEmojiSettingActivity activity) {
    Gson gson = new Gson();
    String json = gson.toJson(activity.topRowEmojis);
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("prefs_top_row_emojis", json).apply();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_top_emoji_setting);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    toolbar.setNavigationOnClickListener(view -> finish());
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setTitle(R.string.top_row_emoji_setting_title);

    String packageName = getPackageName();
    // The category-name array lists the names of other string arrays, and each of those is loaded
    // by name.
    String[] coreEmojiArrays = ResourceArrayLoader.loadStringArray(this, packageName, "emoji_category_name");
    allEmojis.clear();
    if (coreEmojiArrays != null) {
      for (String arrayName : coreEmojiArrays) {
        if (arrayName == null) continue;
        // Entries are skipped if the name is null, ends in "emoji_emoticons", or names an array
        // that is missing or empty.
        if (arrayName.endsWith("emoji_emoticons")) continue;
        String[] arr = ResourceArrayLoader.loadStringArray(this, packageName, arrayName);
        if (arr == null || arr.length == 0) continue;
        List<String> list = Arrays.asList(arr);
        allEmojis.addAll(list);
      }
    } else {
      for (int i : emojiCategoryArrays) {
        List<String> list = Arrays.asList(getResources().getStringArray(i));
        allEmojis.addAll(list);
      }
    }

    defaultTopRowEmojis.clear();
    List<String> tmpTopRowList = Arrays.asList(getResources().getStringArray(R.array.emoji_line));
    defaultTopRowEmojis.addAll(tmpTopRowList);
    topRowEmojis.clear();
    // A missing or empty preference selects the default row. Otherwise the saved JSON is parsed
    // back into a list of strings.
    String topRowEmojisJson = PreferenceManager.getDefaultSharedPreferences(this).getString("prefs_top_row_emojis", "");
    if (TextUtils.isEmpty(topRowEmojisJson)) {
      topRowEmojis.addAll(defaultTopRowEmojis);
    } else {
      Gson gson = new Gson();
      List<String> tmpList = gson.fromJson(topRowEmojisJson, new EmojiListTypeToken(this).getType());
      topRowEmojis.addAll(tmpList);
    }

    allEmojiGridView = findViewById(R.id.all_emoji_gridview);
    AllEmojiAdapter allEmojiAdapter = new AllEmojiAdapter(this, allEmojis);
    allEmojiGridView.setAdapter(allEmojiAdapter);

    topEmojiGridView = findViewById(R.id.top_emoji_gridview);
    // Both adapters receive the activity's own lists rather than copies.
    topRowAdapter = new TopRowEmojiAdapter(this, topRowEmojis);
    topEmojiGridView.setAdapter(topRowAdapter);

    Button previewBtn = findViewById(R.id.preview_btn);
    // There are three cases. If this input method is not enabled, the enable settings open. If it
    // is enabled but not current, the picker is shown. Only when it is both enabled and current
    // does the preview dialog open.
    previewBtn.setOnClickListener(v -> {
      InputMethodManager imeMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      if (!SetupActivity.isThisImeEnabled(TopEmojiSettingActivity.this, imeMgr)) {
        ImeSetupNavigator.INSTANCE.openEnableImeSettings(TopEmojiSettingActivity.this);
      } else if (!SetupActivity.isThisImeCurrent(TopEmojiSettingActivity.this, imeMgr)) {
        ImeSetupNavigator.INSTANCE.showInputMethodPicker(TopEmojiSettingActivity.this);
      } else {
        MeasureListener.Builder builder = new MeasureListener.Builder(TopEmojiSettingActivity.this);
        builder.title = getString(R.string.keyboard_theme_preview);
        builder.customView = LayoutInflater.from(builder.context).inflate(R.layout.text_in_preview_dialog, null);
        builder.positiveButtonText = builder.context.getString(R.string.dialog_ok);
        builder.textColor = builder.context.getResources().getColor(R.color.black_87_alpha);
        builder.listener = new PreviewDialogListener(TopEmojiSettingActivity.this, imeMgr);
        themePreviewDialog = new MeasureListener(builder);
        (themePreviewDialog.getWindow().getAttributes()).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        themePreviewDialog.show();
        imeMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The dialog's custom view is the root of text_in_preview_dialog, which is cast to
        // EditText and so must be one.
        EditText editText = (EditText) themePreviewDialog.customView;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The focused field's runnable is posted to run 100 ms later rather than called at once.
        editText.postDelayed(new ShowImeRunnable(TopEmojiSettingActivity.this, imeMgr, editText), 100);
      }
    });

    Button defaultBtn = findViewById(R.id.default_btn);
    // Restores the default row, moves the selection back to slot 0, redraws, and persists the
    // result immediately.
    defaultBtn.setOnClickListener(v -> {
      topRowEmojis.clear();
      topRowEmojis.addAll(defaultTopRowEmojis);
      selectedTopRowIndex = 0;
      topRowAdapter.notifyDataSetChanged();
      saveTopRowEmojis(TopEmojiSettingActivity.this);
    });

    Button quitBtn = findViewById(R.id.quit_btn);
    quitBtn.setOnClickListener(v -> finish());

    // The guide overlay is shown until the user dismisses it once
    guideView = findViewById(R.id.guide_view);
    // Tapping the overlay hides it and stores the dismissed flag, so later launches start with it
    // hidden.
    guideView.setOnClickListener(v -> {
      guideView.setVisibility(View.GONE);
      PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_top_row_setting_guide", true).apply();
    });
    if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_top_row_setting_guide", false)) {
      guideView.setVisibility(View.GONE);
    } else {
      guideView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Renders the top row and tracks which slot is selected. Its list field is the activity's
   * topRowEmojis object.
   */
  public class TopRowEmojiAdapter extends ArrayAdapter<String> {
    public List<String> topRowEmojis;

    public TopRowEmojiAdapter(Context context, List<String> emojis) {
      super(context, 0, emojis);
      topRowEmojis = emojis;
    }

    @Override
    public int getCount() {
      return topRowEmojis.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Recycled views are reused, and a new item is inflated only when convertView is null.
      final View rootView = convertView != null ? convertView : inflater.inflate(R.layout.top_row_emoji_grid_item, null, false);
      final EmojiconView emojiconView = rootView.findViewById(R.id.emoji);
      String emoji = topRowEmojis.get(position);
      // Entries may be stored as code specs. If parseCode throws NumberFormatException, the stored
      // string is shown as it is; otherwise the label from parseLabel is shown.
      try {
        CodesArrayParser.parseCode(emoji);
        String newDef = CodesArrayParser.parseLabel(emoji);
        emoji = newDef;
      } catch (NumberFormatException e) {
      }
      emojiconView.setText(emoji);
      // Only the selected slot gets the pressed background, and the rest get the normal one.
      if (position == selectedTopRowIndex) {
        emojiconView.setBackgroundResource(R.drawable.btn_keyboard_key_light_pressed_holo);
      } else {
        emojiconView.setBackgroundResource(R.drawable.btn_keyboard_key_light_normal_holo);
      }
      rootView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Selecting a slot only moves the highlight; the whole grid is redrawn so the previous
          // cell loses it. Nothing is saved here.
          selectedTopRowIndex = position;
          topRowAdapter.notifyDataSetChanged();
        }
      });
      return rootView;
    }
  }

  /**
   * Renders every loaded emoji. Tapping one writes it into the selected top-row slot.
   */
  public class AllEmojiAdapter extends ArrayAdapter<String> {
    public List<String> allEmojis;

    public AllEmojiAdapter(Context context, List<String> emojis) {
      super(context, 0, emojis);
      allEmojis = emojis;
    }

    @Override
    public int getCount() {
      return allEmojis.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View rootView = convertView != null ? convertView : inflater.inflate(R.layout.top_row_all_emoji_grid_item, null, false);
      final EmojiconView emojiconView = rootView.findViewById(R.id.emoji);
      String emoji = allEmojis.get(position);
      try {
        CodesArrayParser.parseCode(emoji);
        String newDef = CodesArrayParser.parseLabel(emoji);
        CodesArrayParser.getLabelSpec(emoji);
        emoji = newDef;
      } catch (NumberFormatException e) {
      }
      emojiconView.setText(emoji);
      View clickView = rootView.findViewById(R.id.click_view);
      clickView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String selectedEmoji = allEmojis.get(position);
          // This refers to the activity's topRowEmojis, the same list the top-row adapter shows.
          // Setting it and notifying topRowAdapter updates the top grid, and the new row is saved
          // at once. The raw stored entry is written, not the parsed display label.
          topRowEmojis.set(selectedTopRowIndex, selectedEmoji);
          topRowAdapter.notifyDataSetChanged();
          saveTopRowEmojis(TopEmojiSettingActivity.this);
        }
      });
      clickView.setBackgroundResource(R.drawable.top_emoji_setting_grid_bg);
      return rootView;
    }
  }
}
