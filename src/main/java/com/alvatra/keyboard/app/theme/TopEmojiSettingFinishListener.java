/*
 * Click listener that finishes the TopEmojiSettingActivity it was built with whenever the attached
 * view is clicked; the view argument is ignored.
 */
package com.alvatra.keyboard.app.theme;

import android.view.View;

public final class TopEmojiSettingFinishListener implements View.OnClickListener {
    public final TopEmojiSettingActivity activity;

    public TopEmojiSettingFinishListener(TopEmojiSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int[] emojiCategories = TopEmojiSettingActivity.emojiCategories;
        activity.finish();
    }
}
