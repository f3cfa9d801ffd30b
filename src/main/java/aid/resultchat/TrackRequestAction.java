/*
 * Logs a successful question to analytics. The model and chat type come from the TrackParams track
 * settings, and the title, category and resource title come from its resource entity. These go,
 * with the request URL, to AnalyticsLogger.logQuestionSuccess.
 */
package aid.resultchat;

import app.chat.generate.ResourceEntityTrack;
import app.chat.generate.TrackModel;
import app.chat.generate.TrackParams;
import app.chat.viewmodel.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrackRequestAction implements Function2<TrackParams, String, Unit> {

    private void track(TrackParams trackModel, String texts) {
        // Both arguments must be non-null; a null fails here, before anything is logged.
        Intrinsics.checkNotNullParameter(trackModel, "trackParams");
        Intrinsics.checkNotNullParameter(texts, "requestUrl");
        TrackModel tm = trackModel.getTrackModel();

        final ResourceEntityTrack track = trackModel.getResourceEntityTrack();

        // Tone and length keep their defaults.
        ChatViewModel.ChatAnalytics.logQuestionSuccess(
                tm.getAiModel(),
                tm.getChatType(),
                texts,
                track.getTitle(),
                false,
                "default", "normal",
                track.getCategory(),
                track.getResTitle()
        );
    }

    @Override
    public final Unit invoke(TrackParams o1, String o2) {
        track(o1, o2);
        return Unit.INSTANCE;
    }
}
