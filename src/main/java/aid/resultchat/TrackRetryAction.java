/*
 * Logs a failed question to analytics. The model and chat type come from the TrackParams track
 * settings, and the title, category and resource title come from its resource entity. These go,
 * with the return code and request URL, to AnalyticsLogger.logQuestionFailure.
 */
package aid.resultchat;

import app.chat.generate.ResourceEntityTrack;
import app.chat.generate.TrackModel;
import app.chat.generate.TrackParams;
import app.chat.viewmodel.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrackRetryAction implements Function3<TrackParams, String, String, Unit> {

    private void track(TrackParams trackModel, String texts, String retCode) {
        Intrinsics.checkNotNullParameter(trackModel, "trackParams");
        Intrinsics.checkNotNullParameter(texts, "requestUrl");
        // All three arguments must be non-null. The failure call takes retCode before the request
        // URL, the reverse of this method's parameter order.
        Intrinsics.checkNotNullParameter(retCode, "retCode");
        TrackModel its = trackModel.getTrackModel();

        final ResourceEntityTrack track = trackModel.getResourceEntityTrack();

        // Tone and length keep their defaults.
        ChatViewModel.ChatAnalytics.logQuestionFailed(
                its.getAiModel(),
                its.getChatType(),
                retCode,
                texts,
                track.getTitle(),
                false,
                "default", "normal",
                track.getCategory(),
                track.getResTitle()
        );
    }

    @Override
    public final Unit invoke(TrackParams p1, String p2, String p3) {
        track(p1, p2, p3);
        return Unit.INSTANCE;
    }
}
