/*
 * Opens the result screen for a hairstyle result that the activity cached earlier. The cached chat
 * id, image URL and answer go into a GetAnswerResponse, which is wrapped in a hair-style ChatItem.
 * That item is passed, together with the original image path and the intent's list-path extra, to
 * ApeFunctionResultActivity.Launcher.startWithHistory under the name func_ape_hair_style. The
 * hairstyle activity then finishes.
 */
package app.hairstyle.ui;

import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

import java.util.ArrayList;

public final class ResultNavigationAction implements kotlin.jvm.functions.Function0 {
    public final HairStyleActivity.CachedResult response;
    public final HairStyleActivity activity;

    public ResultNavigationAction(HairStyleActivity.CachedResult cachedResult, HairStyleActivity aPEHairStyleActivity) {
        this.response = cachedResult;
        this.activity = aPEHairStyleActivity;
    }

    @Override
    public final Object invoke() {
        int i = HairStyleActivity.INITIAL_INDEX;
        HairStyleActivity.CachedResult cachedResult = this.response;
        String chatId = cachedResult.chatId;
        String imageUrl = cachedResult.imageUrl;
        String answer = cachedResult.answer;
        // Wraps the cached result as a chat item and opens the result screen
        GetAnswerResponse getAnswerResponse = new GetAnswerResponse(answer, null, null, null, null, chatId, null, 0, null, null, null, null, null, imageUrl, null, null, null, null, null, null, null, null, 4186078, null);
        MessageType messageType = MessageType.TYPE_APE_HAIR_STYLE;
        ModelType modelType = ModelType.TYPE_APE_HAIR_STYLE;
        ChatItem chatItem = new ChatItem(getAnswerResponse, messageType, false, null, false, modelType, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108828);
        HairStyleActivity aPEHairStyleActivity = this.activity;
        ArrayList<String> stringArrayListExtra = aPEHairStyleActivity.getIntent().getStringArrayListExtra("key_list_path");
        // A missing extra becomes an empty list, so the launcher never receives null for the path
        // list.
        if (stringArrayListExtra == null) {
            stringArrayListExtra = new ArrayList<>();
        }
        ArrayList<String> arrayList = stringArrayListExtra;
        String originalImagePath = aPEHairStyleActivity.originalImagePath;
        int state = ApeFunctionResultActivity.STATE_NONE;
        // selfActivity, not this callback, is the context the result screen is started from.
        ApeFunctionResultActivity.Launcher.startWithHistory(aPEHairStyleActivity.selfActivity, originalImagePath, chatItem, arrayList, "func_ape_hair_style", null);
        // finish runs after startWithHistory, so the result screen is requested before this screen
        // closes and the hairstyle screen does not stay open behind it.
        aPEHairStyleActivity.finish();
        return Unit.INSTANCE;
    }
}
