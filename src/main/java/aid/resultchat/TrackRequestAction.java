/*
 * Logs a successful question to analytics. The model and chat type come from the TrackParams track
 * settings, and the title, category and resource title come from its resource entity. These go,
 * with the request URL, to AnalyticsLogger.logQuestionSuccess.
 */
package aid.resultchat;

import app.chat.generate.ResourceEntityTrack;
import app.chat.generate.TrackModel;
import app.chat.generate.TrackParams;
import app.chat.viewmodel.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrackRequestAction implements Function2 {

    private void invoke(TrackParams trackModel, String texts) {
        // Both arguments must be non-null; a null fails here, before anything is logged.
        Intrinsics.checkNotNullParameter(trackModel, "trackParams");
        Intrinsics.checkNotNullParameter(texts, "requestUrl");
        TrackModel tm = trackModel.getTrackSettings();

        final ResourceEntityTrack track = trackModel.getResourceEntityGoUrlList();

        // 112 is the mask of arguments left at their defaults.
        AnalyticsLogger.Companion.logQuestionSuccess(
                tm.getAiModel(),
                tm.getChatType(),
                texts,
                track.getTitle(),
                false,
                null, null,
                track.getCategory(),
                track.getResTitle(),
                112
        );
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The Object arguments are cast in order, so they must be a TrackParams and then a String.
        invoke((TrackParams) o1, (String) o2);
        return Unit.INSTANCE;
    }
}
