package layoutsetting;

import com.brinefen.keyboard.app.theme.TopEmojiSettingActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token of the top-row emoji list (a JSON array of strings) that the top-row emoji
 * setting screen saves and reads back.
 */
public final class EmojiListTypeToken extends TypeToken<ArrayList<String>> {
    public final TopEmojiSettingActivity activity;

    public EmojiListTypeToken(TopEmojiSettingActivity activity) {
        this.activity = activity;
    }
}
