/*
 * Logs a failed question to analytics. The model and chat type come from the TrackParams track
 * settings, and the title, category and resource title come from its resource entity. These go,
 * with the return code and request URL, to AnalyticsLogger.logQuestionFailure.
 */
package aid.resultchat;

import app.chat.generate.ResourceEntityTrack;
import app.chat.generate.TrackModel;
import app.chat.generate.TrackParams;
import app.chat.viewmodel.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrackRetryAction implements Function3 {

    private void invoke(TrackParams trackModel, String texts, String retCode) {
        Intrinsics.checkNotNullParameter(trackModel, "trackParams");
        Intrinsics.checkNotNullParameter(texts, "requestUrl");
        // All three arguments must be non-null. The failure call takes retCode before the request
        // URL, the reverse of this method's parameter order.
        Intrinsics.checkNotNullParameter(retCode, "retCode");
        TrackModel its = trackModel.getTrackSettings();

        final ResourceEntityTrack track = trackModel.getResourceEntityGoUrlList();

        // 224 is the mask of arguments left at their defaults.
        AnalyticsLogger.Companion.logQuestionFailure(
                its.getAiModel(),
                its.getChatType(),
                retCode,
                texts,
                track.getTitle(),
                false,
                null, null,
                track.getCategory(),
                track.getResTitle(),
                224
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((TrackParams) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }
}
