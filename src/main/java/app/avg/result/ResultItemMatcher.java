/*
 * Acts as a predicate that tells whether a chat item belongs to originalPath, comparing different
 * fields depending on the activity's current function. Both paths compare against resultImage. The
 * filter function also checks imagePath, and any other function checks audioUrl. An item with null
 * content never matches.
 */
package app.avg.result;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import chat.ChatItem;

public final class ResultItemMatcher implements Function1 {
    public final AvgVideoResultActivity activity;
    public final String originalPath;

    public ResultItemMatcher(AvgVideoResultActivity avgVideoResultActivity, String str) {
        this.activity = avgVideoResultActivity;
        this.originalPath = str;
    }

    @Override
    public final Object invoke(Object item) {
        ChatItem item2 = (ChatItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        String originalPath = this.originalPath;
        // originalPath must be non-null, so a null content field can never compare equal to it.
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        boolean z = false;
        final String FUNC_AVG_FILTER = "func_avg_filter";
        // Outside the filter function, audioUrl is checked first and resultImage second.
        if (!Intrinsics.areEqual(this.activity.getFunc(), FUNC_AVG_FILTER)) {
            GetAnswerResponse content = item2.getContent();
            if (Intrinsics.areEqual(content != null ? content.getAudioUrl() : null, originalPath)) {
                return Boolean.TRUE;
            }
            GetAnswerResponse content2 = item2.getContent();
            if (!Intrinsics.areEqual(content2 != null ? content2.getResultImage() : null, originalPath)) {
                return Boolean.valueOf(z);
            }
            z = true;
            return Boolean.valueOf(z);
        } else {
            // Example: under the filter function, an item whose imagePath is "/a.png" matches
            // originalPath "/a.png" even if its resultImage differs.
            GetAnswerResponse content3 = item2.getContent();
            if (!Intrinsics.areEqual(content3 != null ? content3.getImagePath() : null, originalPath)) {
                GetAnswerResponse content4 = item2.getContent();
                if (Intrinsics.areEqual(content4 != null ? content4.getResultImage() : null, originalPath)) {
                    z = true;
                }
            } else {
                z = true;
            }
            return Boolean.valueOf(z);
        }
    }
}
